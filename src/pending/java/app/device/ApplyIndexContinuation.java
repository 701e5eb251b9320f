package app.device;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ApplyIndexContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsRepository owner;

    public ApplyIndexContinuation(SettingsRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object value = owner.getSettingById(null, 0, this);
        // With id 0 and a null first argument on resume, getSettingById relies on this frame;
        // non-suspended outcomes are returned as is (from Java a Result is its unboxed value).
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return value;
    }
}
