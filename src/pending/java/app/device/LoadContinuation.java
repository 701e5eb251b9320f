package app.device;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EqualizerRepository owner;

    public LoadContinuation(EqualizerRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object value = owner.setCustomEqBands(null, null, false, this);
        // setCustomEqBands is re-entered with nulls and false; if it suspends again the marker is
        // returned as-is, otherwise the value (from Java a Result is its unboxed value).
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return value;
    }
}
