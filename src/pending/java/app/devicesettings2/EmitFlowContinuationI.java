/*
 * Frame for DeviceStateFilter.emit, not the mapper used by its sibling frames; it keeps only
 * result and label and re-enters emit on resume.
 */
package app.devicesettings2;

import app.device.DeviceStateFilter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitFlowContinuationI extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceStateFilter flow;

    public EmitFlowContinuationI(DeviceStateFilter stateFilter, Continuation continuation) {
        super(continuation);
        this.flow = stateFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A step of 1 becomes 0x80000001 after the OR.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
