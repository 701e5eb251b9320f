package app.cloud.repository;

import app.devicetype.GenesGuid;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds result, label and a guid across suspensions of getPushDevicePolicy.
 */
public final class ContinuationL extends ContinuationImpl {
    public GenesGuid guid;
    public Object result;
    public int label;
    public final CloudRepository repository;

    public ContinuationL(CloudRepository cloudRepository, ContinuationImpl continuation) {
        super(continuation);
        repository = cloudRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = repository.getPushDevicePolicy(null, this);
        // The suspension marker passes through unwrapped, and any other value is returned as is (from Java a Result is its unboxed value).
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return object;
    }
}
