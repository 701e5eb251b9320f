/*
 * Holds the resume state for a suspended MappingCollector.emit call: on resumption it stores the
 * result, sets the top bit of stateBits and calls emit again with itself.
 */
package app.flow;

public final class EqualizerFlowContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateBits;
    public EqualizerFlowContinuation(app.battery.MappingCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    @Override  public final Object invokeSuspend(Object obj) {
        result = obj;
        stateBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
    public final app.battery.MappingCollector collector;
}
