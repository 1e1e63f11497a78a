/*
 * Small stand-in for android.arch.lifecycle.ViewModelStore (lifecycle viewmodel 1.1.1, not served by
 * the registry): only what support library 28 calls.
 */
package android.arch.lifecycle;

import java.util.HashMap;

/** The view models of one owner, by key. */
public class ViewModelStore {

    private final HashMap<String, ViewModel> mMap = new HashMap<>();

    final void put(String key, ViewModel viewModel) {
        ViewModel old = mMap.put(key, viewModel);
        if (old != null && old != viewModel) {
            old.onCleared();
        }
    }

    final ViewModel get(String key) {
        return mMap.get(key);
    }

    /** Clears every view model and empties the store. */
    public final void clear() {
        for (ViewModel viewModel : mMap.values()) {
            viewModel.onCleared();
        }
        mMap.clear();
    }
}
