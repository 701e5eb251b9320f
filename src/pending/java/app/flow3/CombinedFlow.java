/*
 * A Flow that, on collect, passes an array factory, an OnboardingFlowCollector, the continuation,
 * the collector and its flows to yq.a.a. Kind 0 uses FlowArrayFactory kind 0, which builds a Pair
 * array; kind 1 uses UnmutableFlagContinuation; every other kind uses FlowArrayFactory kind 4,
 * which builds an Object array. The OnboardingFlowCollector's last argument is 0, 1 or 2 in step
 * with the branch.
 */
package app.flow3;

import b2.UnmutableFlagContinuation;

import kotlin.Unit;

public final class CombinedFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow[] $flows;

    public CombinedFlow(kotlinx.coroutines.flow.Flow[] flowArr, int kind) {
        this.$flows = flowArr;
        this.kind = kind;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0: {
                kotlinx.coroutines.flow.Flow[] flowArr = $flows;
                Object combine = yq.a.a(new FlowArrayFactory(flowArr, 0), new OnboardingFlowCollector(3, null, 0), continuation, collector, flowArr);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends too; any
                // other result means collection finished and is replaced by Unit.
                return combine == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? combine : Unit.INSTANCE;
            }
            case 1: {
                kotlinx.coroutines.flow.Flow[] flowArr2 = $flows;
                Object combine2 = yq.a.a(new UnmutableFlagContinuation(flowArr2, 5), new OnboardingFlowCollector(3, null, 1), continuation, collector, flowArr2);
                return combine2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? combine2 : Unit.INSTANCE;
            }
            default: {
                kotlinx.coroutines.flow.Flow[] flowArr3 = $flows;
                Object combine3 = yq.a.a(new FlowArrayFactory(flowArr3, 4), new OnboardingFlowCollector(3, null, 2), continuation, collector, flowArr3);
                return combine3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? combine3 : Unit.INSTANCE;
            }
        }
    }
}
