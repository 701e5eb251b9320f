/*
 * Frame for DeviceExecutorManager.executeCommand holding the resumed value and label and calling
 * executeCommand again with itself.
 */
package app.devicesettings2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resumes executeCommand and returns a finished value as is (from Java a Result is its unboxed value).
 */
public final class RunAndWrapContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceExecutorManager owner;

    public RunAndWrapContinuationB(DeviceExecutorManager deviceExecutorManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceExecutorManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set, so the step in the low bits is kept.
        this.label |= Integer.MIN_VALUE;
        Object object = this.owner.executeCommand(null, null, null, this);
        // The suspension marker goes back up unchanged, so the coroutine stays parked until
        // resumed once more.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return object;
    }
}
