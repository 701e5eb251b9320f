/*
 * Continuation that carries Navigator.navigate across suspensions in its state, result and label
 * fields. invokeSuspend stores the resumed value, sets the sign bit of label (1 becomes
 * Integer.MIN_VALUE | 1) and calls navigate again with null and itself.
 */
package app.ui.launch;

import app.navigation2.Navigator;
import app.state.IdentifiedState;

public final class StateMachineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public IdentifiedState state;

    public Object result;

    public int label;

    public final Navigator owner;

    public StateMachineContinuation(Navigator navigator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = navigator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.navigate(null, this);
    }
}
