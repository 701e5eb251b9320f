/*
 * Holds the resume state for CloudRepository.rejectUserInvite. Each resume saves the incoming
 * result, ORs the sign bit into label, and calls rejectUserInvite with null and this object.
 */
package app.cloud.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationK extends ContinuationImpl {
    public Object result;
    public int label;
    public final CloudRepository repository;

    public ContinuationK(CloudRepository cloudRepository, ContinuationImpl continuation) {
        super(continuation);
        repository = cloudRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return repository.rejectUserInvite(null, this);
    }
}
