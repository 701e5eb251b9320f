/*
 * Frame for StateCollector.processItems that keeps an iterator, the current DeviceExecutorManager
 * and an index while a step is suspended. On resume it records the value and re-enters
 * processItems with itself.
 */
package app.devicesettings2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

public final class CollectAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateCollector owner;
    public Iterator iterator;
    public DeviceExecutorManager current;
    public int index;

    public CollectAllContinuation(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE keeps the step, e.g. 4 becomes 0x80000004.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processItems(null, this);
    }
}
