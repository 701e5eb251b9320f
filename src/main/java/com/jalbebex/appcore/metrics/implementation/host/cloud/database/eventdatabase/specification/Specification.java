/*
 * Base type whose subclasses supply, as T, the object that queries start from.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.specification;

public abstract class Specification<T> {

    protected abstract T getTenant();
}
