package app.settings;

/**
 * Forwards a single value to the wrapped observer and then unregisters itself.
 */
public final class RemovingObserver implements androidx.lifecycle.Observer<Object> {
    public final androidx.lifecycle.Observer observer;
    public final androidx.lifecycle.LiveData liveData;

    public RemovingObserver(androidx.lifecycle.LiveData receiver, androidx.lifecycle.Observer observer) {
        this.observer = observer;
        this.liveData = receiver;
    }

    /**
     * The value goes to the wrapped observer first; only then does the source remove this
     * observer.
     */
    @Override
    public final void onChanged(Object t) {
        this.observer.onChanged(t);
        liveData.removeObserver(this);
    }
}
