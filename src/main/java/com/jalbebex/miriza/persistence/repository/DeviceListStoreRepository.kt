/*
 * Keeps DeviceEntity records in a DeviceDao by mapping each generic repository call onto a DAO
 * method and returning its RxJava result unchanged. Single and batch deletes, single and batch
 * inserts, lookup by String id and filtered queries all reach the DAO. A filtered query first
 * turns its Criteria into a string.
 */
package com.jalbebex.miriza.persistence.repository

import com.jalbebex.miriza.persistence.model.dao.DeviceDao
import com.jalbebex.miriza.persistence.model.db.Criteria
import com.jalbebex.miriza.persistence.model.entity.DeviceEntity
import io.reactivex.Completable
import io.reactivex.Single

class DeviceListStoreRepository(private val deviceDao: DeviceDao) :
        InsertRepository<DeviceEntity>,
        ReadRepository<DeviceEntity, String>,
        DeleteRepository<DeviceEntity> {

    override fun delete(entity: DeviceEntity): Completable {
        return deviceDao.delete(entity)
    }

    /**
     * The whole Iterable goes to deviceDao.deleteAll in one call, not entity by entity.
     */
    override fun deleteAll(entities: Iterable<DeviceEntity>): Completable {
        return deviceDao.deleteAll(entities)
    }

    /**
     * getCriteriaStringFromCriteria flattens the Criteria into the string that
     * deviceDao.getDevices takes, so the DAO applies the filter, not this class.
     */
    override fun findAll(criteria: Criteria): Single<List<DeviceEntity>> {
        return deviceDao.getDevices(criteria.getCriteriaStringFromCriteria())
    }

    override fun findById(id: String): Single<DeviceEntity> {
        return deviceDao.findById(id)
    }

    override fun save(entity: DeviceEntity): Completable {
        return deviceDao.insert(entity)
    }

    override fun saveAll(entities: Iterable<DeviceEntity>): Completable {
        return deviceDao.insertAll(entities)
    }

    override fun deleteAll(criteria: Criteria): Completable {
        throw IllegalStateException("Must implement in order to use!")
    }

    override fun getAll(): Single<List<DeviceEntity>> {
        throw IllegalStateException("Must implement in order to use!")
    }

    override fun existsById(id: String): Single<Boolean> {
        throw IllegalStateException("Must implement in order to use!")
    }
}
