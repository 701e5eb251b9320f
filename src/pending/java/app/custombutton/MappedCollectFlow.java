/*
 * Flow that collects the upstream source through a wrapper collector chosen by kind:
 * MappingCollector with code 14 for kind 0, with code 26 for kind 1, and ForwardingCollector with
 * code 22 for any other kind. Values reach the caller's collector only through that wrapper.
 */
package app.custombutton;

import kotlin.Unit;

import app.collectors.MappingCollector;
import app.sources.UpstreamFlow;

public final class MappedCollectFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final UpstreamFlow source;

    public MappedCollectFlow(UpstreamFlow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            case 0: {
                MappingCollector mapped = new MappingCollector(collector, 14);
                Object result = this.source.collect(mapped, completion);
                // A COROUTINE_SUSPENDED result is passed back unchanged so the caller suspends
                // too; any other result means upstream collection finished, reported as Unit.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                MappingCollector mapped = new MappingCollector(collector, 26);
                Object result = this.source.collect(mapped, completion);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                // Every kind other than 0 and 1 lands here, so kinds 2 and 7 behave alike.
                app.device.flow.ForwardingCollector mapped = new app.device.flow.ForwardingCollector(collector, 22);
                Object result = this.source.collect(mapped, completion);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
