/*
 * Saved state for a suspended OptionsUpdater.updateOptions call: the list, collections, iterator,
 * view model, state flow, current element and loop counters kept across suspension. invokeSuspend
 * stores the result in result, flags labelBits rather than a field named label, and re-enters
 * updateOptions with a null argument and this object as continuation.
 */
package app.custombutton;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List items;
    public Collection pending;
    public Iterator iterator;
    public Collection collected;
    public CustomButtonViewModel owner;
    public MutableStateFlow flow;
    public Object current;
    public short tempShort;
    public int i;
    public int count;
    public int j;
    public int index;
    public int labelBits;
    public Object result;
    public final OptionsUpdater outer;

    public StateCollectorContinuation(OptionsUpdater outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended function.
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.updateOptions(null, this);
    }
}
