/*
 * Holds the resume state for CloudRepository.registerDevice. On resume it stores the result, sets
 * the sign bit of label, and calls registerDevice with two nulls and this object.
 */
package app.cloud.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationJ extends ContinuationImpl {
    public Object result;
    public int label;
    public final CloudRepository repository;

    public ContinuationJ(CloudRepository cloudRepository, ContinuationImpl continuation) {
        super(continuation);
        repository = cloudRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return repository.registerDevice(null, null, this);
    }
}
