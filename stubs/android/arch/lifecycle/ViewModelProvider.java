/*
 * Small stand-in for android.arch.lifecycle.ViewModelProvider (lifecycle viewmodel 1.1.1, not served
 * by the registry): only what support library 28 calls.
 */
package android.arch.lifecycle;

/** Gives the view model of a class from a store, making it with the factory the first time. */
public class ViewModelProvider {

    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    private final ViewModelStore mStore;
    private final Factory mFactory;

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        mStore = store;
        mFactory = factory;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(Class<T> modelClass) {
        // The key is the bare canonical name; ViewModelProvider adds a default-key prefix.
        String key = modelClass.getCanonicalName();
        if (key == null) {
            throw new IllegalArgumentException("A view model class needs a canonical name");
        }
        ViewModel viewModel = mStore.get(key);
        if (modelClass.isInstance(viewModel)) {
            return (T) viewModel;
        }
        T created = mFactory.create(modelClass);
        mStore.put(key, created);
        return created;
    }
}
