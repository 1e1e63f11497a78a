/*
 * Small stand-in for android.arch.lifecycle.LiveData (lifecycle livedata-core 1.1.1, not served by
 * the registry): only what support library 28 calls.
 */
package android.arch.lifecycle;

import android.arch.core.internal.SafeIterableMap;
import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.Map;

/**
 * A value that observers see while their owner is at least STARTED. An observer gets the latest
 * value when it becomes active and each new value while it stays active; it is removed when its
 * owner is DESTROYED. Values are set on the main thread (postValue gets there from any thread).
 */
public abstract class LiveData<T> {

    private static final Object NOT_SET = new Object();

    private final SafeIterableMap<Observer<T>, ObserverWrapper> mObservers = new SafeIterableMap<>();
    private final Object mLock = new Object();
    private Object mData = NOT_SET;
    private Object mPendingData = NOT_SET;
    private int mVersion = -1;
    private int mActiveCount;

    public void observe(LifecycleOwner owner, Observer<T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        ObserverWrapper wrapper = new ObserverWrapper(owner, observer);
        // Adding an observer that is already present returns quietly here, even with another
        // owner. LiveData throws IllegalArgumentException in that case.
        if (mObservers.putIfAbsent(observer, wrapper) != null) {
            return;
        }
        // The lifecycle replays its events up to the current state, which activates the wrapper.
        owner.getLifecycle().addObserver(wrapper);
    }

    public void removeObserver(Observer<T> observer) {
        ObserverWrapper wrapper = mObservers.remove(observer);
        if (wrapper == null) {
            return;
        }
        wrapper.mOwner.getLifecycle().removeObserver(wrapper);
        wrapper.setActive(false);
    }

    /**
     * There is no main-thread check here, unlike LiveData, whose setValue throws
     * IllegalStateException when called off the main thread.
     */
    protected void setValue(T value) {
        mVersion++;
        mData = value;
        Iterator<Map.Entry<Observer<T>, ObserverWrapper>> it = mObservers.iteratorWithAdditions();
        while (it.hasNext()) {
            deliver(it.next().getValue());
        }
    }

    protected void postValue(T value) {
        boolean post;
        synchronized (mLock) {
            post = mPendingData == NOT_SET;
            mPendingData = value;
        }
        if (!post) {
            return; // a post is already on its way and will carry this newer value
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @SuppressWarnings("unchecked")
            @Override
            public void run() {
                Object value;
                synchronized (mLock) {
                    value = mPendingData;
                    mPendingData = NOT_SET;
                }
                setValue((T) value);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return mData == NOT_SET ? null : (T) mData;
    }

    public boolean hasActiveObservers() {
        return mActiveCount > 0;
    }

    /** Called when the number of active observers goes from 0 to 1. */
    protected void onActive() {
    }

    /** Called when the number of active observers goes from 1 to 0. */
    protected void onInactive() {
    }

    private void deliver(ObserverWrapper wrapper) {
        if (!wrapper.mActive || wrapper.mLastVersion >= mVersion) {
            return;
        }
        wrapper.mLastVersion = mVersion;
        @SuppressWarnings("unchecked")
        T value = (T) mData;
        wrapper.mObserver.onChanged(value);
    }

    private class ObserverWrapper implements GenericLifecycleObserver {
        final LifecycleOwner mOwner;
        final Observer<T> mObserver;
        boolean mActive;
        int mLastVersion = -1;

        ObserverWrapper(LifecycleOwner owner, Observer<T> observer) {
            mOwner = owner;
            mObserver = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = mOwner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                removeObserver(mObserver);
                return;
            }
            setActive(state.isAtLeast(Lifecycle.State.STARTED));
        }

        void setActive(boolean active) {
            if (active == mActive) {
                return;
            }
            mActive = active;
            mActiveCount += active ? 1 : -1;
            if (active && mActiveCount == 1) {
                onActive();
            }
            if (!active && mActiveCount == 0) {
                onInactive();
            }
            if (active) {
                deliver(this);
            }
        }
    }
}
