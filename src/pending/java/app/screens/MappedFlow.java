/*
 * A Flow that wraps another Flow. Collecting it collects source, with the downstream collector
 * wrapped in a DeviceFlowMapper whose selector is 24 when kind is 0 and 25 otherwise. Nothing runs
 * until collect is called, and each call creates a fresh mapper.
 */
package app.screens;

import kotlin.Unit;

public final class MappedFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow source;

    /**
     * obj is cast to Flow at construction, so a non-Flow argument fails here with
     * ClassCastException rather than at collect time.
     */
    public MappedFlow(Object obj, int selector) {
        this.kind = selector;
        this.source = (kotlinx.coroutines.flow.Flow) obj;
    }

    @Override
    public final Object collect(flow.Collector collector, kotlin.coroutines.Continuation continuation) {
        Object collect;
        switch (this.kind) {
            case 0:
                app.devices.flow.DeviceFlowMapper mapper = new app.devices.flow.DeviceFlowMapper(collector, 24);
                collect = this.source.collect(mapper, continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too. Any other
                // value means collection ended, and Unit is returned in its place.
                if (collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            default:
                app.devices.flow.DeviceFlowMapper mapper2 = new app.devices.flow.DeviceFlowMapper(collector, 25);
                collect = this.source.collect(mapper2, continuation);
                if (collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
        }
        return collect;
    }
}
