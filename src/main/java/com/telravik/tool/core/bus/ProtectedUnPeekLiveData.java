package com.telravik.tool.core.bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData for events: an observer gets only the values set after it started observing, never one that was
 * there before (no replay of an old event to a new page).
 */
public class ProtectedUnPeekLiveData<T> extends MutableLiveData<T> {
    /** Counts the values set; -1 while none was. */
    private int version = -1;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new FreshValueObserver(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(new FreshValueObserver(observer));
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    /** Hands on the values set after it was made. */
    private final class FreshValueObserver implements Observer<T> {
        private final Observer<? super T> observer;
        private final int startVersion = version;

        FreshValueObserver(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T value) {
            if (version > startVersion) {
                observer.onChanged(value);
            }
        }
    }
}
