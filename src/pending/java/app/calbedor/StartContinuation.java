/*
 * Resume state for LifecycleSource.awaitStart; it holds value and a Mutex across the suspension,
 * and on resume awaitStart runs again with 0 and this object.
 */
package app.calbedor;

import androidx.lifecycle.LifecycleSource;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public Object result;
    public int value;
    public int label;
    public Mutex mutex;

    public final LifecycleSource state;

    public StartContinuation(LifecycleSource LifecycleSource, ContinuationImpl continuation) {
        super(continuation);
        this.state = LifecycleSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is set, so a label of 2 becomes 0x80000002.
        this.label = this.label | 0x80000000;
        return this.state.awaitStart(0, this);
    }
}
