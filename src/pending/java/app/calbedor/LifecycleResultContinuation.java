package app.calbedor;

import androidx.lifecycle.LifecycleSource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

/**
 * Suspended state for LifecycleSource.awaitResult; the mutex is carried between resumptions.
 */
public final class LifecycleResultContinuation extends ContinuationImpl {
    public Object      result;
    public int         label;
    public Mutex  mutex;

    public final LifecycleSource               state;

    public LifecycleResultContinuation(LifecycleSource LifecycleSource, ContinuationImpl continuation) {
        super(continuation);
        this.state = LifecycleSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit, keeping lower state bits.
        this.label = this.label | 0x80000000;
        Serializable v = this.state.awaitResult(this);
        // The suspension marker is passed up unchanged; any other value is returned as is (from Java a Result is its unboxed value).
        if (v == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return v;
        }
        return v;
    }
}
