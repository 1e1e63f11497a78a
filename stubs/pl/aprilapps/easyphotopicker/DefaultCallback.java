/*
 * Small replacement for pl.aprilapps.easyphotopicker.DefaultCallback (EasyImage, not served by the
 * registry): callbacks with empty error and cancel handlers; onImagesPicked is left to the caller.
 */
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {

    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
