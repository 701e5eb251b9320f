/*
 * Resumes LoginManager.observeEnvironment. It stores the result, sets the sign bit of label and
 * calls the static method again with the owner and itself as the continuation.
 */
package app.service.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveEnvironmentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginManager owner;

    public ObserveEnvironmentContinuation(LoginManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return LoginManager.observeEnvironment(owner, this);
    }
}
