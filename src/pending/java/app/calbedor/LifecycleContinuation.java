/*
 * Resume state for LifecycleSource.awaitOpen; it keeps value and a Mutex across the suspension,
 * and on resume awaitOpen runs again with 0 and this object.
 */
package app.calbedor;

import androidx.lifecycle.LifecycleSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class LifecycleContinuation extends ContinuationImpl {
    public Object      result;
    public int         value;
    public int             label;
    public Mutex        mutex;

    public final LifecycleSource          state;

    public LifecycleContinuation(LifecycleSource LifecycleSource, ContinuationImpl continuation) {
        super(continuation);
        this.state = LifecycleSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit, so a label of 1 becomes 0x80000001.
        this.label = this.label | 0x80000000;
        return this.state.awaitOpen(0, this);
    }
}
