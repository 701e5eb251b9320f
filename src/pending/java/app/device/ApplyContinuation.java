package app.device;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ApplyContinuation extends ContinuationImpl {
    public Object result;
    public final SettingsRepository owner;
    public int label;

    public ApplyContinuation(SettingsRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value = owner.getSettings(null, this);
        // The suspension marker is returned untouched; any other outcome of getSettings is returned
        // as is (from Java a Result is its unboxed value).
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return value;
    }
}
