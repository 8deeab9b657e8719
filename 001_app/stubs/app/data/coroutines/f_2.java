/*
 * Stand-in for the obfuscated name `app.data.coroutines.f_2`, the block of room-ktx's CoroutinesRoom.createFlow
 * that the recovered code hands to a flow (`kc.j_2`): it emits the flow CoroutinesRoom.createFlow builds for the
 * same arguments (the last, the block's completion, is null where the code builds it).
 */
package app.data.coroutines;

import androidx.room.CoroutinesRoom;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class f_2 implements Function2<FlowCollector, Continuation, Object> {
    private final Flow flow;

    public f_2(boolean inTransaction, androidx.room.RoomDatabase db, String[] tableNames, Callable callable, Continuation completion) {
        this.flow = CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable);
    }

    @Override
    public Object invoke(FlowCollector collector, Continuation continuation) {
        return FlowKt.emitAll(collector, flow, continuation);
    }
}
