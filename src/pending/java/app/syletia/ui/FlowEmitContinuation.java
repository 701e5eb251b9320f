/*
 * Holds the resume state of MappingCollector.emit: result and label persist across a suspension,
 * and resuming calls emit again with this object as its continuation.
 */
package app.syletia.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.device.flow.MappingCollector;

/**
 * Suspension state of {@link MappingCollector#emit}.
 */
public final class FlowEmitContinuation extends ContinuationImpl {

    /**
     * The value or failure the suspended call resumed with.
     */
    public Object result;

    /**
     * The resume point inside emit; invokeSuspend sets its sign bit.
     */
    public int label;

    public final MappingCollector flowCollector;

    public FlowEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.flowCollector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
