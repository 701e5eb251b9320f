/*
 * Resumption object for LoginManager.logoutWebAuth. It stores the result it is given, sets the
 * sign bit of label and re-enters logoutWebAuth with itself.
 */
package app.service.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutWebAuthContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginManager owner;

    public LogoutWebAuthContinuation(LoginManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.logoutWebAuth(this);
    }
}
