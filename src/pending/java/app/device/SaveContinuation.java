package app.device;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EqualizerRepository owner;

    public SaveContinuation(EqualizerRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value = owner.readCustomEq(null, null, this);
        // readCustomEq may suspend again; that marker goes back unwrapped, and a completed value
        // too (from Java a Result is its unboxed value).
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return value;
    }
}
