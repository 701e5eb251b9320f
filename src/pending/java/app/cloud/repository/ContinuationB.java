/*
 * Holds the resume state for CloudRepository.deleteAccount. Resuming stores the result, sets the
 * sign bit of label, and calls deleteAccount with null and this object, returning its value
 * directly.
 */
package app.cloud.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final CloudRepository repository;

    public ContinuationB(CloudRepository cloudRepository, ContinuationImpl continuation) {
        super(continuation);
        repository = cloudRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return repository.deleteAccount(null, this);
    }
}
