/*
 * Holds the suspended state of RenbeVexInfoProvider.readPartitionInfos across suspensions: a
 * count, a list, a device id and the resume value. On resume the method is called again with this
 * frame.
 */
package app.renbevex;

import com.jalbebex.miriza.model.DeviceId;
import java.util.List;

// Continuation of RenbeVexInfoProvider.readPartitionInfos.
public final class ListSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int count;
    public int label;
    public Object result;
    public DeviceId stateHolder;
    public List items;
    public final RenbeVexInfoProvider owner;

    public ListSuspendContinuation(RenbeVexInfoProvider provider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = provider;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits that mark where execution stopped.
        this.label |= Integer.MIN_VALUE;
        // The result of readPartitionInfos is returned unchanged, with no Result wrapping.
        return this.owner.readPartitionInfos(null, this);
    }
}
