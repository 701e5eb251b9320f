package app.renbevex;

import app.multi.MultiDispatcher;

// Continuation of MultiDispatcher.awaitResult.
public final class AwaitResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MultiDispatcher owner;

    public AwaitResultContinuation(MultiDispatcher dispatcher, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = dispatcher;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the other bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.awaitResult(null, 0, this);
        // The suspension marker and any other value are passed up as is (Java sees a Result unboxed).
        return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : value;
    }
}
