/*
 * When collected, this Flow collects its upstream through a wrapping collector chosen by mode.
 * Modes 0 to 7 hand the downstream collector, the stored first and second values and a fixed int
 * tag to a FlowOperator or a BladerunnerCollector. Any other mode, including the 8 set by the
 * three-argument constructor, combines upstream with a second flow through a transform.
 */
package app.device.flow;

import androidx.datastore.preferences.core.Preferences$Key;
import androidx.room.m0_2;

import app.coroutines.FlowOperator;

import calbedor.CalbedorAddress;

import com.jalbebex.miriza.lens.model.DeviceType;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import nornelin.AbstractNornelinHandler;

import flow.ArrayFactory;
import flow.CollectableFlow;
import flow.CombineLambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import flow.internal.Combiner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import headset.BladerunnerCollector;
import app.calbedor.DsdkCalbedorClient;

import com.jalbebex.miriza.model.DeviceId;

import java.util.Set;

public final class MappedFlow implements Flow {
    /**
     * No range check is made, so any value outside 0 to 7 takes the combine branch.
     */
    public final int mode;
    public final Flow upstream;
    /**
     * first and second have no fixed type; each mode casts them differently. Mode 0 uses a
     * Preferences key, modes 3 and 4 a DeviceId and a CalbedorAddress, and combine mode the other
     * flow and the transform. A mismatch surfaces as a ClassCastException only when collect runs.
     */
    public final Object first;
    public final Object second;

    @Override // Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int mode = this.mode;
        // Returned when the upstream collection finished without suspending.
        Object unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        Flow upstream = this.upstream;
        switch (mode) {
            case 0:
                {
                    // Modes 0 and 1 need a CollectableFlow upstream, mode 4 another MappedFlow and
                    // mode 5 an androidx.room.o_2; otherwise the cast fails at collect time.
                    Object collected = ((CollectableFlow) upstream).collect(new FlowOperator(collector, (Preferences$Key) first, second, 3), continuation);
                    // COROUTINE_SUSPENDED passes through unchanged so the caller suspends, and any
                    // other completion value becomes Unit; every branch follows this pattern.
                    return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
                }
            case 1:
                {
                    Object collected = ((CollectableFlow) upstream).collect(new FlowOperator(collector, (Set) first, (Boolean) second, 4), continuation);
                    return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
                }
            case 2:
                {
                    Object collected = upstream.collect(new FlowOperator(collector, (m0_2) first, (Function1) second, 5), continuation);
                    return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
                }
            case 3:
                {
                    Object collected = upstream.collect(new BladerunnerCollector(collector, (DeviceId) first, (CalbedorAddress) second, 0), continuation);
                    return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
                }
            case 4:
                {
                    // Mode 4 chains flows: the inner MappedFlow wraps this BladerunnerCollector
                    // with its own mode's collector, so values pass through the inner wrapper
                    // first.
                    Object collected = ((MappedFlow) upstream).collect(new BladerunnerCollector(collector, (DeviceId) first, (CalbedorAddress) second, 1), continuation);
                    return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
                }
            case 5:
                {
                    Object collected = ((androidx.room.o_2) upstream).collect(new FlowOperator(collector, (DsdkCalbedorClient) first, (AbstractNornelinHandler) second, 6), continuation);
                    return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
                }
            case 6:
                {
                    Object collected = upstream.collect(new FlowOperator(collector, (DsdkCalbedorClient) first, (DeviceId) second, 7), continuation);
                    return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
                }
            case 7:
                {
                    // Tags do not follow mode numbers: modes 0, 1, 2, 5, 6 and 7 pass tags 3, 4,
                    // 5, 6, 7 and 9, while modes 3 and 4 pass 0 and 1.
                    Object collected = upstream.collect(new FlowOperator(collector, (DeviceType) first, (DeviceId) second, 9), continuation);
                    return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
                }
            default:
                {
                    // combines the upstream flow with the second flow through the transform
                    Flow[] flows = {upstream, (Flow) first};
                    // second must hold a SuspendLambda that is also a Function3, which the
                    // three-argument constructor ensures.
                    CombineLambda combine = new CombineLambda((Function3) (SuspendLambda) second, null);
                    // The flows array is ordered upstream first, then the other flow.
                    Object collected = Combiner.combine(ArrayFactory.INSTANCE, combine, continuation, collector, flows);
                    return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
                }
        }
    }

    /**
     * Stores mode and values unchecked; the caller must pair each mode with the types its branch
     * casts to.
     */
    public MappedFlow(Flow flow, Object obj, Object obj2, int i) {
        this.mode = i;
        this.upstream = flow;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Casting the transform to SuspendLambda here makes a non-lambda transform fail at
     * construction rather than during collection.
     */
    public MappedFlow(Flow upstream, Flow other, Function3 transform) {
        this.mode = 8;
        this.upstream = upstream;
        this.first = other;
        this.second = (SuspendLambda) transform;
    }
}
