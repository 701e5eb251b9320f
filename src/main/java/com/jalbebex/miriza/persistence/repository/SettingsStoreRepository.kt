/*
 * Stores and loads SettingsEntity records through the SettingsDao passed in, under the same
 * insert, read and delete contracts as the other stores. Writing goes through dao.insert and
 * reading through dao.findById with a String key. The DAO reference is the repository's only
 * state.
 */
package com.jalbebex.miriza.persistence.repository

import com.jalbebex.miriza.persistence.model.dao.SettingsDao
import com.jalbebex.miriza.persistence.model.db.Criteria
import com.jalbebex.miriza.persistence.model.entity.SettingsEntity
import io.reactivex.Completable
import io.reactivex.Single

class SettingsStoreRepository(private val dao: SettingsDao) :
        InsertRepository<SettingsEntity>,
        ReadRepository<SettingsEntity, String>,
        DeleteRepository<SettingsEntity> {

    /**
     * The DAO's Completable is returned without subscribing, which leaves to the caller when it is
     * subscribed and on which scheduler.
     */
    override fun save(entity: SettingsEntity): Completable {
        return dao.insert(entity)
    }

    /**
     * Takes the String key fixed by ReadRepository<SettingsEntity, String> and returns the DAO's
     * Single untouched.
     */
    override fun findById(id: String): Single<SettingsEntity> {
        return dao.findById(id)
    }

    override fun delete(entity: SettingsEntity): Completable {
        throw IllegalStateException("Must implement in order to use!")
    }

    override fun deleteAll(entities: Iterable<SettingsEntity>): Completable {
        throw IllegalStateException("Must implement in order to use!")
    }

    override fun deleteAll(criteria: Criteria): Completable {
        throw IllegalStateException("Must implement in order to use!")
    }

    override fun saveAll(entities: Iterable<SettingsEntity>): Completable {
        throw IllegalStateException("Must implement in order to use!")
    }

    override fun findAll(criteria: Criteria): Single<List<SettingsEntity>> {
        throw IllegalStateException("Must implement in order to use!")
    }

    override fun getAll(): Single<List<SettingsEntity>> {
        throw IllegalStateException("Must implement in order to use!")
    }

    override fun existsById(id: String): Single<Boolean> {
        throw IllegalStateException("Must implement in order to use!")
    }
}
