package app.renbevex;

// Continuation of RenbeVexInfoProvider.readDirectRenbeVexInfo.
public final class ReadDirectRenbeVexInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RenbeVexInfoProvider owner;

    public ReadDirectRenbeVexInfoContinuation(RenbeVexInfoProvider provider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = provider;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the other bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.readDirectRenbeVexInfo(null, 0, this);
        // The suspension marker and any other value are passed up as is (Java sees a Result unboxed).
        return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : value;
    }
}
