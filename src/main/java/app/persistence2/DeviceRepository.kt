/*
 * Reads, deletes and saves storage device records through a DAO and logs each operation.
 * StorageDeviceInfo values are converted to DeviceEntity objects on the way in and back again on
 * the way out. Each method returns an Rx type, and the DAO work starts when that type is
 * subscribed.
 */
package app.persistence2

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.persistence.model.StorageDeviceInfo
import com.jalbebex.miriza.persistence.model.dao.DeviceDao
import com.jalbebex.miriza.persistence.model.db.Criteria
import com.jalbebex.miriza.persistence.model.entity.DeviceEntity
import com.jalbebex.miriza.persistence.model.entity.createDeviceInfo
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import logging.LogDispatcher

/**
 * The Lazy wrapper means the DAO is only obtained when a method first calls get().
 */
class DeviceRepository(
    private val lensLogger: LogDispatcher,
    private val database: Lazy<DeviceDao>
) {

    /**
     * Load device list.
     */
    fun loadDevices(): Single<Array<StorageDeviceInfo>> {
        // Both messages are logged on every call, before the query is built.
        lensLogger.logInfo(LogType.PERSISTENCE, LogScope. USER_SCOPE,  "load device list")
        lensLogger.logInfo(LogType.PERSISTENCE, LogScope. USER_SCOPE,  "load devices")
        return database
            .get()
            .getDevices(Criteria().getCriteriaStringFromCriteria())
            .map { entities -> entities.map { it.createDeviceInfo() }.toTypedArray() }
            .doOnSuccess { lensLogger.logInfo(LogType.PERSISTENCE, LogScope.USER_SCOPE, "loaded devices: ${it.size}") }
            .observeOn(Schedulers.io())
    }

    /**
     * Remove device from database
     */
    fun removeDevice(storageDeviceInfo: StorageDeviceInfo): Completable {
        lensLogger.logInfo(LogType.PERSISTENCE, LogScope. USER_SCOPE,  "remove device: $storageDeviceInfo")
        // The delete is given a new DeviceEntity built from the info, and subscribeOn runs the
        // subscription on the io scheduler.
        return database.get().delete(DeviceEntity(storageDeviceInfo)).subscribeOn(Schedulers.io())
    }

    /**
     *  Save device list to cache
     */
    fun saveDeviceList(deviceInfo: Array<StorageDeviceInfo>): Completable {
        // The message is logged under the SDK type, with the array size, when the Completable is
        // created and before anything is stored.
        lensLogger.logInfo(LogType.SDK, LogScope. USER_SCOPE, "Saved device list to database ${deviceInfo.size}")
        // The array is mapped in order to one entity per device, and the whole list is passed to
        // insertAll in a single call.
        return database.get().insertAll(deviceInfo.map{ DeviceEntity(it) }).subscribeOn(Schedulers.io())
    }
}
