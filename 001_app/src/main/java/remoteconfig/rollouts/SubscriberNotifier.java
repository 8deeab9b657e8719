/*
 * Runnable that, when run, calls subscriber.a(state) with the subscriber and state fixed at
 * construction; every kind value makes this same call. SuccessDispatcher creates it with kind 0
 * and hands it to an executor.
 */
package remoteconfig.rollouts;

import j9.d_2;

import n7.c_2;

public final class SubscriberNotifier implements Runnable {

    public final int kind;

    public final c_2 subscriber;

    public final d_2 state;

    public SubscriberNotifier(final c_2 subscriber, final d_2 state, final int kind) {
        this.kind = kind;
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.subscriber.a(this.state);
                break;
            }
            default: {
                this.subscriber.a(this.state);
                break;
            }
        }
    }
}
