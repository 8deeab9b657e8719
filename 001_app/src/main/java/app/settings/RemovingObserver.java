package app.settings;

/**
 * Forwards a single value to the wrapped observer and then unregisters itself.
 */
public final class RemovingObserver implements androidx.lifecycle.m0_2 {
    public final androidx.lifecycle.m0_2 observer;
    public final androidx.lifecycle.h0_2 liveData;

    public RemovingObserver(androidx.lifecycle.j0_2 receiver, androidx.lifecycle.j_2 observer) {
        this.observer = observer;
        this.liveData = receiver;
    }

    /**
     * The value goes to the wrapped observer first; only then is j called on the source with this
     * observer.
     */
    @Override
    public final void d(Object t) {
        this.observer.d(t);
        liveData.j(this);
    }
}
