/*
 * Implements all three store interfaces by converting between storage model objects and repository
 * entities, and writes a verbose log line through the injected logger on each call. The log line
 * is written when a method is called, before anything subscribes to the returned source.
 * Device-list operations subscribe on the IO scheduler. Settings and cloud operations set no
 * scheduler, so they run wherever the repository's sources or the caller place them. Loading maps
 * entities to model objects, and saving wraps model objects in entities.
 */
package com.jalbebex.miriza.persistence

import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import com.jalbebex.miriza.persistence.model.StorageCloudData
import com.jalbebex.miriza.persistence.model.StorageDeviceInfo
import com.jalbebex.miriza.persistence.model.StorageDeviceLockedSettings
import com.jalbebex.miriza.persistence.model.db.Criteria
import com.jalbebex.miriza.persistence.model.entity.CloudEntity
import com.jalbebex.miriza.persistence.model.entity.DeviceEntity
import com.jalbebex.miriza.persistence.model.entity.SettingsEntity
import com.jalbebex.miriza.persistence.model.entity.createDeviceInfo
import com.jalbebex.miriza.persistence.repository.CloudStoreRepository
import com.jalbebex.miriza.persistence.repository.DeviceListStoreRepository
import com.jalbebex.miriza.persistence.repository.SettingsStoreRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class Storage(
    private val lensLogger: LensLogger,
    private val deviceListRepository: DeviceListStoreRepository,
    private val settingsRepository: SettingsStoreRepository,
    private val cloudRepository: CloudStoreRepository
) : DeviceListStore, SettingsPolicyStore, CloudStore {

    override fun loadDeviceList(): Single<Array<StorageDeviceInfo>> {
        lensLogger.writeVerboseLog(LoggerType.PERSISTENCE, "load device list")
        // subscribeOn moves the repository query and the entity mapping onto the IO scheduler
        // instead of the subscribing thread.
        return loadDevices().subscribeOn(Schedulers.io())
    }

    override fun saveDeviceList(deviceInfo: Array<StorageDeviceInfo>): Completable {
        lensLogger.writeVerboseLog(LoggerType.PERSISTENCE, "savedevice list: $deviceInfo")
        // Each model object is wrapped in a DeviceEntity, and all of them go to the repository in
        // one saveAll call, so an empty array passes an empty list.
        return deviceListRepository.saveAll(deviceInfo.map { DeviceEntity(it) })
            .subscribeOn(Schedulers.io())
    }

    override fun removeDevice(deviceInfo: StorageDeviceInfo): Completable {
        lensLogger.writeVerboseLog(LoggerType.PERSISTENCE, "remove device: $deviceInfo")
        return deviceListRepository.delete(DeviceEntity(deviceInfo)).subscribeOn(Schedulers.io())
    }

    private fun loadDevices(): Single<Array<StorageDeviceInfo>> {
        lensLogger.writeVerboseLog(LoggerType.PERSISTENCE, "load devices")
        // findAll gets an empty Criteria, and each returned entity is turned into a model object
        // through createDeviceInfo, so no rows yields an empty array; doOnError only logs (a null
        // message becomes an empty string), and the error still reaches the subscriber.
        return deviceListRepository.findAll(Criteria())
            .map { deviceEntityList: List<DeviceEntity> ->
                deviceEntityList.map { it.createDeviceInfo() }.toTypedArray()
            }
            .doOnError { e: Throwable ->
                lensLogger.writeErrorLog(LoggerType.PERSISTENCE, "load devices error: ${e.message ?: ""}")
                // The stack trace goes to standard error in addition to the logger line.
                e.printStackTrace()
            }
    }

    override fun loadPoliciesForDevice(genes: String): Single<StorageDeviceLockedSettings> {

        lensLogger.writeVerboseLog(LoggerType.PERSISTENCE, "load policies for device: $genes")
        // The genes string is the lookup key, and the found entity's genes and settings are copied
        // into a new StorageDeviceLockedSettings.
        return settingsRepository.findById(genes)
            .map { StorageDeviceLockedSettings(it.genes, it.settings) }
    }

    override fun savePoliciesForDevice(policy: StorageDeviceLockedSettings): Completable {
        lensLogger.writeVerboseLog(LoggerType.PERSISTENCE, "save policies for device: ${policy.genes}")
        // The policy is stored as a SettingsEntity built from its genes and settings.
        return settingsRepository.save(SettingsEntity(policy.genes, policy.settings))
    }

    override fun loadCloudData(environment: String): Single<StorageCloudData> {
        lensLogger.writeVerboseLog(LoggerType.PERSISTENCE, "load cloud data from storage, environment: $environment")
        // The environment string is the lookup key, and the entity's environment and iotHubUri
        // become a StorageCloudData.
        return cloudRepository.findById(environment).map { StorageCloudData(it.environment, it.iotHubUri) }
    }

    override fun saveCloudData(cloudData: StorageCloudData): Completable {
        lensLogger.writeVerboseLog(LoggerType.PERSISTENCE, "save cloud data to storage, environment: ${cloudData.environment}")
        // Saving copies the same two fields back into a CloudEntity, so a save followed by a load
        // returns only environment and iotHubUri.
        return cloudRepository.save(CloudEntity(cloudData.environment, cloudData.iotHubUri))
    }
}
