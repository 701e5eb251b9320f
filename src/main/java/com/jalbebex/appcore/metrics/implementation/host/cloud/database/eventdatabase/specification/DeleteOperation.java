/*
 * Contract for two delete operations over stored data, parameterised by E.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.specification;

public interface DeleteOperation<E> {
    void deleteAll();

    void deleteByDiscard();

}
