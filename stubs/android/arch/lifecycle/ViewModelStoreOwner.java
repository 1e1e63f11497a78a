/*
 * Small stand-in for android.arch.lifecycle.ViewModelStoreOwner (lifecycle viewmodel 1.1.1, not
 * served by the registry): only what support library 28 calls.
 */
package android.arch.lifecycle;

public interface ViewModelStoreOwner {

    ViewModelStore getViewModelStore();
}
