package app.custombutton;

import app.collectors.MappingCollector;

/**
 * Stores the result, then re-enters MappingCollector.emit with a null value. The resumed call
 * reads its state from here.
 */
public final class FilterEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public FilterEmitContinuation(MappingCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
