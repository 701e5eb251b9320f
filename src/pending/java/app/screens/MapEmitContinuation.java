/*
 * Continuation that lets a paused DeviceFlowMapper.emit call resume on the same collector.
 */
package app.screens;

public final class MapEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final app.devices.flow.DeviceFlowMapper collector;
    public Object result;
    public int label;

    public MapEmitContinuation(app.devices.flow.DeviceFlowMapper deviceFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = deviceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // After recording the resumed value, sets the sign bit of label and re-enters emit with a
        // null value, so the resumed call reads this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
