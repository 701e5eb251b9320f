package app.renbevex;

import com.jalbebex.miriza.model.DeviceId;

// Continuation of RenbeVexInfoProvider.readRenbeVexInfo.
public final class SuspendedCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DeviceId stateHolder;
    public boolean flag;
    public kotlin.Result pendingResult;
    public Object result;
    public int label;
    public final RenbeVexInfoProvider owner;

    public SuspendedCallContinuation(RenbeVexInfoProvider provider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = provider;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the other bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.readRenbeVexInfo(null, false, null, this);
        // The suspension marker and any other value are passed up as is (Java sees a Result unboxed).
        return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : value;
    }
}
