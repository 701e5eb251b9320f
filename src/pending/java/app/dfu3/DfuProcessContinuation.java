/*
 * Continuation that, on resume, records the result, sets the top bit of labelBits and calls f on
 * the stored n_2 instance with null and itself.
 */
package app.dfu3;

import androidx.room.n_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import dfu.DfuProcessState;

public final class DfuProcessContinuation extends ContinuationImpl {
    public DfuProcessState model;
    public Object result;
    public int labelBits;
    /**
     * Fixed in the constructor; every resume goes through this same instance.
     */
    public final n_2 repository;

    public DfuProcessContinuation(n_2 dfuProcessRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = dfuProcessRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        // The call's return value is passed back unchanged as the result of invokeSuspend.
        return this.repository.f(null, this);
    }
}
