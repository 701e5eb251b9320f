/*
 * Holds the resume state for a suspended MappingCollector.emit call, with extra fields for a
 * collector, an iterator and two counters. On resumption it stores the result, sets the top bit of
 * stateBits and re-enters emit.
 */
package app.flow;

import java.util.Iterator;

public final class PolicyFlowContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateBits;

    public PolicyFlowContinuation(app.battery.MappingCollector collector, kotlin.coroutines.Continuation p) {
        super(p);
        this.collector = collector;
    }
    @Override  public final Object invokeSuspend(Object obj) {
        result = obj;
        stateBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
    public int count;
    public int index;
    public kotlinx.coroutines.flow.FlowCollector value;
    public Iterator iterator;
    public final app.battery.MappingCollector collector;
}
