/*
 * Holds suspended state for SensorCollector.collect and resumes it by calling collect again with
 * this same object.
 */
package app.sensor;

import dr.FlowState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public FlowState caller;
    public Object resultValue;
    public int label;
    public final SensorCollector owner;

    public RetryContinuation(SensorCollector sensorCollector, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sensorCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into resultValue, not result. The top bit of label is set before
        // control re-enters collect.
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
