/*
 * Suspension frame for a MappingCollector's emit call. It stores the resumed value and a label,
 * then calls emit again with itself as the continuation, so the collector resumes from the state
 * kept here.
 */
package app.support2;

import app.device.flow.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector flow;

    public DeviceFlowContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // Handing this same frame back to emit is what carries result and label across the resume.
        // The null is only a value placeholder.
        return this.flow.emit(null, this);
    }
}
