/*
 * Holds the resume state for CloudRepository.getPublicIpAddress. On resume it saves the result,
 * ORs the sign bit into label, and returns the value of calling that method with itself.
 */
package app.cloud.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationI extends ContinuationImpl {
    public Object result;
    public int label;
    public final CloudRepository repository;

    public ContinuationI(CloudRepository cloudRepository, ContinuationImpl continuation) {
        super(continuation);
        repository = cloudRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return repository.getPublicIpAddress(this);
    }
}
