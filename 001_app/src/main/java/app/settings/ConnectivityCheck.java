/*
 * Coroutine body that checks network reachability by opening and closing a TCP socket, then
 * reports true or false to a callback. invoke builds a fresh instance bound to the given
 * completion and runs its body directly, so the blocking connect happens on the calling thread and
 * invoke returns only after the callback has run.
 */
package app.settings;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import app.coroutines.SuspendContinuation;
import app.functions.ClickAction;
import app.functions.SuspendAction;
import app.values.UnitValue;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ConnectivityCheck extends SuspendContinuation
        implements SuspendAction {
    public final ClickAction callback;

    public ConnectivityCheck(ClickAction callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ConnectivityCheck(callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object objectCompletion) {
        ConnectivityCheck check = (ConnectivityCheck) create((CoroutineScope) scope,
                (Continuation) objectCompletion);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object objectInvokeSuspend) {
        ClickAction callback = this.callback;
        // Reachability probe: a TCP connection to a public DNS server within 1.5 s
        try {
            Socket sock = new Socket();
            // connect blocks for at most 1500 ms; a timeout raises an IOException subclass, so it
            // is reported as false like any other failure.
            sock.connect(new InetSocketAddress("8.8.8.8", 53), 1500);
            sock.close();

            callback.invoke(true);
        } catch (IOException ignored) {
            callback.invoke(false);
        }
        return UnitValue.INSTANCE;
    }
}
