/*
 * Holds the resume state for CloudRepository.getProductCatalog, which takes only this
 * continuation. Resuming stores the result, marks label with the sign bit, and returns whatever
 * getProductCatalog returns.
 */
package app.cloud.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationE extends ContinuationImpl {
    public Object result;
    public int label;
    public final CloudRepository repository;

    public ContinuationE(CloudRepository cloudRepository, ContinuationImpl continuation) {
        super(continuation);
        repository = cloudRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return repository.getProductCatalog(this);
    }
}
