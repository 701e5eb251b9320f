package app.query;

import app.cloud.ConnectionStore;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class QueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConnectionStore owner;

    public QueryContinuation(ConnectionStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value = owner.load(this);
        // The suspension marker passes through unwrapped so the caller keeps waiting; any finished
        // value from load is returned as is (from Java a Result is its unboxed value).
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return value;
    }
}
