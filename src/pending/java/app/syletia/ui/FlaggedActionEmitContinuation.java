/*
 * Holds the resume state of DeviceSelectionMapper.emit: result and label persist across a
 * suspension, and resuming calls emit again with this object as its continuation.
 */
package app.syletia.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of {@link DeviceSelectionMapper#emit}.
 */
public final class FlaggedActionEmitContinuation extends ContinuationImpl {

    /**
     * The value or failure the suspended call resumed with.
     */
    public Object result;

    /**
     * The resume point inside emit; invokeSuspend sets its sign bit.
     */
    public int label;

    public final DeviceSelectionMapper collector;

    public FlaggedActionEmitContinuation(DeviceSelectionMapper deviceSelectionMapper, Continuation continuation) {
        super(continuation);
        this.collector = deviceSelectionMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
