/*
 * Frame for SettingsUseCase.writeSetting that saves only the resumed value and label before
 * re-entering that method with itself.
 */
package app.devicesettings2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resumes writeSetting and returns what it finally returns (from Java a Result is its unboxed value).
 */
public final class RunAndWrapContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsUseCase owner;

    public RunAndWrapContinuation(SettingsUseCase settingsUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = settingsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resume; a step of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object object = this.owner.writeSetting(null, null, null, this);
        // A COROUTINE_SUSPENDED marker is returned unchanged, so the caller also suspends until
        // this frame is resumed again.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return object;
    }
}
