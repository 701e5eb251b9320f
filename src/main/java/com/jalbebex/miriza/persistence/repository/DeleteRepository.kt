/*
 * Declares removal by single entity, by Criteria filter or by a batch of entities, each reported
 * as a Completable.
 */
package com.jalbebex.miriza.persistence.repository

import com.jalbebex.miriza.persistence.model.db.Criteria
import io.reactivex.Completable

interface DeleteRepository<T> {

    fun delete(entity: T): Completable

    fun deleteAll(criteria: Criteria): Completable

    fun deleteAll(entities: Iterable<T>): Completable

}
