/*
 * Resume state for LifecycleSource.awaitBoot; it keeps a Mutex in mutex across the suspension and
 * calls awaitBoot again with this object on resume.
 */
package app.calbedor;

import androidx.lifecycle.LifecycleSource;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BootContinuation extends ContinuationImpl {
    public Object      result;
    public Mutex mutex;
    public int label;

    public final LifecycleSource state;

    public BootContinuation(LifecycleSource LifecycleSource, ContinuationImpl continuation) {
        super(continuation);
        this.state = LifecycleSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is ORed in, so a label of 1 becomes 0x80000001.
        this.label = this.label | 0x80000000;
        return this.state.awaitBoot(this);
    }
}
