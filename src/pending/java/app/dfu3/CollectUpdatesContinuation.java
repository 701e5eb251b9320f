/*
 * Resumes DfuUpdater.collectUpdates after a suspension: the coroutine machinery calls
 * invokeSuspend with the outcome, which is stored and then handed back by calling the static
 * method again with this object as its continuation.
 */
package app.dfu3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.jalbebex.miriza.model.DeviceId;
import java.util.Iterator;
import java.util.List;

public final class CollectUpdatesContinuation extends ContinuationImpl {
    public DeviceId deviceInfoSource;
    public Iterator iterator;
    public List list;
    public String name;
    public List newList;
    public Object result;
    public int labelBits;
    public final DfuUpdater updater;

    public CollectUpdatesContinuation(DfuUpdater dfuUpdater, Continuation continuation) {
        super(continuation);
        this.updater = dfuUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value or failure delivered on resume on this object, where the re-entered
        // call can read it.
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit of labelBits and keeps the lower bits,
        // so 1 becomes -2147483647.
        this.labelBits |= Integer.MIN_VALUE;
        // Only the updater and this continuation are passed; the other three arguments are null.
        return DfuUpdater.collectUpdates(this.updater, null, null, null, this);
    }
}
