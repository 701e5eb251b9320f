/*
 * Holds the resume state for DeviceEntry.emit and also exposes list, lock and index fields. This
 * class never assigns those fields; it only stores the incoming result, marks label and re-enters
 * emit.
 */
package app.categories;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.sync.Mutex;

public final class EmitListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public List list;
    public Mutex lock;
    public int index;
    public final DeviceEntry entry;

    public EmitListContinuation(DeviceEntry deviceEntry, Continuation continuation) {
        super(continuation);
        entry = deviceEntry;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value and this object as the continuation, and returns emit's result
        // unchanged.
        return entry.emit(null, this);
    }
}
