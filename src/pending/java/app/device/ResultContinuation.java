package app.device;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public final DeviceStateRepository owner;
    public int label;

    public ResultContinuation(DeviceStateRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value = owner.queryDeviceState(null, this);
        // A finished value is returned as is (from Java a Result is its unboxed value); the suspension marker must reach the caller
        // unchanged so it keeps waiting.
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return value;
    }
}
