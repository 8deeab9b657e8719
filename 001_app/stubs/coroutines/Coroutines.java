/*
 * Stand-in for the invented name `coroutines.Coroutines`, under which the recovered code calls kotlinx.coroutines'
 * flow, channel and context builders and fragment-ktx's view-model lazy: `stateIn` FlowKt.stateIn, `receiveAsFlow`
 * FlowKt.receiveAsFlow (handed out as `flows.StateFlow`/`flows.ReceivedFlow`), `configureSharing` the sharing set-up
 * of `shareIn` (internal there: a plain upstream gets the default channel buffer, 64, less the replay), `channel`
 * the decompiled `Channel$default` call (capacity, overflow, default mask; its defaults written out), `newCoroutineContext` CoroutineContextKt.newCoroutineContext, `createViewModelLazy`
 * FragmentViewModelLazyKt.createViewModelLazy. Each member hands on to the real library member.
 */
package coroutines;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import sharing.SharingConfig;

public final class Coroutines {
    private Coroutines() {
    }

    public static flows.StateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return new flows.StateFlow(FlowKt.stateIn(flow, scope, started, initialValue));
    }

    public static flows.ReceivedFlow receiveAsFlow(ReceiveChannel channel) {
        return new flows.ReceivedFlow(channel);
    }

    public static SharingConfig configureSharing(Flow upstream, int replay) {
        return new SharingConfig(upstream, Math.max(replay, 64) - replay, BufferOverflow.SUSPEND, EmptyCoroutineContext.INSTANCE);
    }

    public static Channel channel(int capacity, BufferOverflow onBufferOverflow, int defaults) {
        return ChannelKt.Channel((defaults & 1) != 0 ? Channel.RENDEZVOUS : capacity, (defaults & 2) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow, null);
    }

    public static CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    public static <VM extends androidx.lifecycle.ViewModel> Lazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
