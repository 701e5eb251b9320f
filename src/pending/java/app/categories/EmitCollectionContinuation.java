/*
 * Holds the resume state for DeviceEntry.emit. Each resume stores the incoming result, marks
 * label, and re-enters emit with this object, returning what emit returns, which may be the
 * suspension marker.
 */
package app.categories;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitCollectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public Collection destination;
    public Iterator iterator;
    public Object element;
    public int index;
    public int count;
    public int total;
    public int flags;
    public final DeviceEntry entry;

    public EmitCollectionContinuation(DeviceEntry deviceEntry, Continuation continuation) {
        super(continuation);
        entry = deviceEntry;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit keeps the lower bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return entry.emit(null, this);
    }
}
