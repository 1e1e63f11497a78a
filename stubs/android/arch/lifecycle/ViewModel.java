/*
 * Small stand-in for android.arch.lifecycle.ViewModel (lifecycle viewmodel 1.1.1, not served by the
 * registry): only what support library 28 calls.
 */
package android.arch.lifecycle;

/** Holds data for a screen; its store calls onCleared when the owner is gone for good. */
public abstract class ViewModel {

    protected void onCleared() {
    }
}
