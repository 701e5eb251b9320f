/*
 * Declares lookups for entity type T keyed by ID as Singles: an existence check, a Criteria
 * filter, a single fetch and a full listing.
 */
package com.jalbebex.miriza.persistence.repository

import com.jalbebex.miriza.persistence.model.db.Criteria
import io.reactivex.Single

interface ReadRepository<T, ID> {

    fun existsById(id: ID): Single<Boolean>

    fun findAll(criteria: Criteria): Single<List<T>>

    fun findById(id: ID): Single<T>

    fun getAll(): Single<List<T>>
}
