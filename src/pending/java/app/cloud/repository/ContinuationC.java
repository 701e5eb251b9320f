package app.cloud.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds result and label so getAppReleaseNotes can resume.
 */
public final class ContinuationC extends ContinuationImpl {
    public Object result;
    public int label;
    public final CloudRepository repository;

    public ContinuationC(CloudRepository cloudRepository, ContinuationImpl continuation) {
        super(continuation);
        repository = cloudRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = repository.getAppReleaseNotes(null, this);
        // The suspension marker passes through unwrapped, and any other value is returned as is (from Java a Result is its unboxed value).
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return object;
    }
}
