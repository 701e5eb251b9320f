/*
 * Continuation for PrefsRepository.setUserEmail: on resumption it keeps the delivered result and
 * re-enters setUserEmail with itself and a null first argument.
 */
package app.device.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingUpdateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PrefsRepository target;

    public SuspendingUpdateContinuation(PrefsRepository prefsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.target = prefsRepository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit follows the Kotlin coroutine convention that marks this
        // re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.target.setUserEmail(null, this);
    }
}
