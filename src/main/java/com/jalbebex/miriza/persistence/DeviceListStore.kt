/*
 * Declares reactive loading, bulk saving and single-device removal of stored device info, which
 * Storage implements over a device repository.
 */
package com.jalbebex.miriza.persistence

import com.jalbebex.miriza.persistence.model.StorageDeviceInfo

import io.reactivex.Completable
import io.reactivex.Single

interface DeviceListStore {
    fun loadDeviceList(): Single<Array<StorageDeviceInfo>>

    fun saveDeviceList(deviceInfo: Array<StorageDeviceInfo>): Completable

    fun removeDevice(deviceInfo: StorageDeviceInfo): Completable
}
