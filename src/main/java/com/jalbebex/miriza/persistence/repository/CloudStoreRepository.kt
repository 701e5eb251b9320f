/*
 * Stores and loads CloudEntity records through the CloudDao given at construction, exposing them
 * as RxJava Completable and Single values under the generic insert, read and delete repository
 * contracts. A save runs through dao.insert and a lookup through dao.findById with a String key,
 * and the DAO reference is the repository's only state.
 */
package com.jalbebex.miriza.persistence.repository

import com.jalbebex.miriza.persistence.model.dao.CloudDao
import com.jalbebex.miriza.persistence.model.db.Criteria
import com.jalbebex.miriza.persistence.model.entity.CloudEntity
import io.reactivex.Completable
import io.reactivex.Single

class CloudStoreRepository(private val dao: CloudDao) :
        InsertRepository<CloudEntity>,
        ReadRepository<CloudEntity, String>,
        DeleteRepository<CloudEntity> {

    /**
     * The DAO's Completable is returned as is, without subscribing, so the caller decides when it
     * is subscribed and on which scheduler.
     */
    override fun save(entity: CloudEntity): Completable {
        return dao.insert(entity)
    }

    /**
     * The id is the String key type fixed by ReadRepository<CloudEntity, String>, and the DAO's
     * Single is handed back untouched.
     */
    override fun findById(id: String): Single<CloudEntity> {
        return dao.findById(id)
    }

    override fun delete(entity: CloudEntity): Completable {
        throw IllegalStateException("Must implement in order to use!")
    }

    override fun deleteAll(entities: Iterable<CloudEntity>): Completable {
        throw IllegalStateException("Must implement in order to use!")
    }

    override fun deleteAll(criteria: Criteria): Completable {
        throw IllegalStateException("Must implement in order to use!")
    }

    override fun saveAll(entities: Iterable<CloudEntity>): Completable {
        throw IllegalStateException("Must implement in order to use!")
    }

    override fun findAll(criteria: Criteria): Single<List<CloudEntity>> {
        throw IllegalStateException("Must implement in order to use!")
    }

    override fun getAll(): Single<List<CloudEntity>> {
        throw IllegalStateException("Must implement in order to use!")
    }

    override fun existsById(id: String): Single<Boolean> {
        throw IllegalStateException("Must implement in order to use!")
    }
}
