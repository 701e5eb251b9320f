/*
 * Holds the suspended state of RenbeVexInfoProvider.findPartitionInfo. On resume it stores the
 * incoming value and calls the method again with this frame.
 */
package app.renbevex;

// Continuation of RenbeVexInfoProvider.findPartitionInfo.
public final class FindPartitionInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public int label2;
    public final RenbeVexInfoProvider owner;

    public FindPartitionInfoContinuation(RenbeVexInfoProvider provider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = provider;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set on label2; label is not changed here.
        this.label2 |= Integer.MIN_VALUE;
        // The other arguments are null and 0; this frame is passed in place of a new one.
        return this.owner.findPartitionInfo(null, 0, this);
    }
}
