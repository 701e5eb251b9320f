package app.cloud.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds result and label so getReleaseNotes can resume; its arguments are null and false here.
 */
public final class ContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final CloudRepository repository;

    public ContinuationD(CloudRepository cloudRepository, ContinuationImpl continuation) {
        super(continuation);
        repository = cloudRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = repository.getReleaseNotes(null, null, false, this);
        // A value that did not suspend is returned as is (from Java a Result is its unboxed value).
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return object;
    }
}
