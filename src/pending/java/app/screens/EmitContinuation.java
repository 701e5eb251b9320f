/*
 * Continuation for DeviceFlowMapper.emit that keeps the collector whose emit call paused.
 */
package app.screens;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final app.devices.flow.DeviceFlowMapper collector;
    public Object result;
    public int label;

    public EmitContinuation(app.devices.flow.DeviceFlowMapper deviceFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = deviceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed value and sets the sign bit of label, then calls emit with a null
        // value, so emit continues from this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
