package app.renbevex;

// Continuation of RenbeVexInfoProvider.readPeerRenbeVexInfo.
public final class ReadPeerRenbeVexInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RenbeVexInfoProvider owner;

    public ReadPeerRenbeVexInfoContinuation(RenbeVexInfoProvider provider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = provider;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the other bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.readPeerRenbeVexInfo(null, false, this);
        // The suspension marker and any other value are passed up as is (Java sees a Result unboxed).
        return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : value;
    }
}
