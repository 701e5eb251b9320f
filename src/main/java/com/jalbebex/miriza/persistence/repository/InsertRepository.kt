/*
 * Declares single and batch writes of one entity type, each finishing as a Completable.
 */
package com.jalbebex.miriza.persistence.repository

import io.reactivex.Completable

interface InsertRepository<T> {

    fun save(entity: T): Completable

    fun saveAll(entities: Iterable<T>): Completable
}
