/*
 * Flow that collects a SourceFlow through a wrapper chosen by kind: MappingCollector with code 11
 * for kind 0, DeviceFlowMapper with code 3 for kind 1, and DeviceFlowMapper with code 4 for every
 * other kind, each wrapping the caller's collector.
 */
package app.database;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.collectors.MappingCollector;
import app.device.flow.SourceFlow;
import app.devices.flow.DeviceFlowMapper;

public final class MappedFlow implements Flow {
    public final int kind;
    public final SourceFlow source;

    public MappedFlow(SourceFlow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            case 0: {
                MappingCollector mapped = new MappingCollector(collector, 11);
                Object result = this.source.collect(mapped, completion);
                // COROUTINE_SUSPENDED from upstream is handed back unchanged so the caller
                // suspends as well; any other return means collection ended and becomes Unit.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                DeviceFlowMapper mapped = new DeviceFlowMapper(collector, 3);
                Object result = this.source.collect(mapped, completion);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                DeviceFlowMapper mapped = new DeviceFlowMapper(collector, 4);
                Object result = this.source.collect(mapped, completion);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
