/*
 * Continuation for NavigationCollector.process. It carries a device field, labelBits and the
 * result across a suspension, and on resume calls process again with null and itself, so the saved
 * fields are what that call sees.
 */
package app.dfu2;

import app.navigation2.NavigationCollector;

import app.state.IdentifiedState;

public final class DfuContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public IdentifiedState device;
    public int labelBits;
    public Object result;
    public final NavigationCollector owner;

    public DfuContinuation(NavigationCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the continuation as resumed
        this.labelBits |= 0x80000000;
        return this.owner.process(null, this);
    }
}
