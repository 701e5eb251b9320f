/*
 * Kotlin continuation tied to one CloudRepository. Each resume stores the incoming result, sets
 * the top bit of state, then calls canProceedWithDfu again with null and false arguments and this
 * object as its continuation. The other public fields can carry values between those calls.
 */
package continuation;

import java.util.List;

import app.cloud.CloudRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {

    public List items;
    public Object result;
    public final CloudRepository owner;
    public int state;
    public boolean checked;

    public StateContinuation(CloudRepository cloudRepository, Continuation continuation) {
        super(continuation);
        this.owner = cloudRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.canProceedWithDfu(null, false, null, this);
    }
}
