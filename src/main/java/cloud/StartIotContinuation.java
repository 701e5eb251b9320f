/*
 * Continuation for LoginStateCollector.onLoginStateChanged, with two boolean fields held for that
 * call. invokeSuspend stores the resume value, sets the label's sign bit and calls
 * onLoginStateChanged again with null and this.
 */
package cloud;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartIotContinuation extends ContinuationImpl {

    public boolean firstFlag;

    public boolean secondFlag;

    public final LoginStateCollector collector;
    public int label;

    public Object result;

    public StartIotContinuation(LoginStateCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;

        return collector.onLoginStateChanged(null, this);
    }
}
