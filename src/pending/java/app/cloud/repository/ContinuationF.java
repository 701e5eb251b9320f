package app.cloud.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds result, label and savedText across suspensions of getTenantInfo.
 */
public final class ContinuationF extends ContinuationImpl {
    public String savedText;
    public Object result;
    public int label;
    public final CloudRepository repository;

    public ContinuationF(CloudRepository cloudRepository, ContinuationImpl continuation) {
        super(continuation);
        repository = cloudRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = repository.getTenantInfo(this);
        // The suspension marker is returned as is, and other values too (from Java a Result is its unboxed value).
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return object;
    }
}
