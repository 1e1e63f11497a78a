/*
 * Small stand-in for android.arch.lifecycle.MutableLiveData (lifecycle livedata 1.1.1, not served by
 * the registry): only what support library 28 calls.
 */
package android.arch.lifecycle;

/** LiveData whose value anyone may set. */
public class MutableLiveData<T> extends LiveData<T> {

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
