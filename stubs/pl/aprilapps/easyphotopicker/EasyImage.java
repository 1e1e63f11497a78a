/*
 * Small replacement for pl.aprilapps.easyphotopicker.EasyImage (EasyImage, not served by the
 * registry): only the members the app calls. Picks one image from the gallery, the documents
 * picker or the camera and hands it back as a file in the app's cache.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class EasyImage {

    public enum ImageSource {
        GALLERY, DOCUMENTS, CAMERA
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    // Request codes of EasyImage's own (FragmentActivity allows only the lower 16 bits).
    private static final int REQ_GALLERY = 0x3a01;
    private static final int REQ_DOCUMENTS = 0x3a02;
    private static final int REQ_CAMERA = 0x3a03;

    // Kept in preferences, so a result still finds them after the system restarted the app.
    private static final String PREFS = "pl.aprilapps.easyphotopicker";
    private static final String KEY_TYPE = "type";
    private static final String KEY_CAMERA_FILE = "camera_file";

    private EasyImage() {
    }

    public static boolean canDeviceHandleGallery(Context context) {
        return galleryIntent().resolveActivity(context.getPackageManager()) != null;
    }

    public static void openGallery(Activity activity, int type) {
        storeType(activity, type);
        activity.startActivityForResult(galleryIntent(), REQ_GALLERY);
    }

    public static void openDocuments(Activity activity, int type) {
        storeType(activity, type);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQ_DOCUMENTS);
    }

    /** The camera writes into a new cache file, shared through the app's FileProvider. */
    public static void openCamera(Activity activity, int type) {
        File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        prefs(activity).edit().putInt(KEY_TYPE, type).putString(KEY_CAMERA_FILE, file.getPath()).apply();
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQ_CAMERA);
    }

    /** Handles the results of EasyImage's own requests; any other request code is left alone. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
            Callbacks callbacks) {
        ImageSource source;
        if (requestCode == REQ_GALLERY) {
            source = ImageSource.GALLERY;
        } else if (requestCode == REQ_DOCUMENTS) {
            source = ImageSource.DOCUMENTS;
        } else if (requestCode == REQ_CAMERA) {
            source = ImageSource.CAMERA;
        } else {
            return;
        }
        SharedPreferences prefs = prefs(activity);
        int type = prefs.getInt(KEY_TYPE, 0);
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            File file;
            if (source == ImageSource.CAMERA) {
                file = lastlyTakenButCanceledPhoto(activity);
                if (file == null || file.length() == 0) {
                    throw new IOException("The camera returned no photo");
                }
                prefs.edit().remove(KEY_CAMERA_FILE).apply();
            } else {
                if (data == null || data.getData() == null) {
                    throw new IOException("No image was picked");
                }
                file = copyToCache(activity, data.getData());
            }
            // This stub always returns a list of exactly one file. EasyImage, unlike this stub,
            // has a configuration that allows picking several images from the gallery at once.
            List<File> files = new ArrayList<>();
            files.add(file);
            callbacks.onImagesPicked(files, source, type);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    /** The file of the last camera request that delivered no photo, or null. */
    public static File lastlyTakenButCanceledPhoto(Context context) {
        String path = prefs(context).getString(KEY_CAMERA_FILE, null);
        if (path == null) {
            return null;
        }
        File file = new File(path);
        return file.exists() ? file : null;
    }

    public static void clearConfiguration(Context context) {
        prefs(context).edit().clear().apply();
    }

    private static Intent galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        String extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File file = new File(context.getCacheDir(),
                "picked_" + System.currentTimeMillis() + "." + (extension != null ? extension : "jpg"));
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return file;
    }

    private static void storeType(Context context, int type) {
        prefs(context).edit().putInt(KEY_TYPE, type).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
