/*
 * Declares reactive loading and saving of locked settings per device, with the loader keyed by a
 * genes string.
 */
package com.jalbebex.miriza.persistence

import com.jalbebex.miriza.persistence.model.StorageDeviceLockedSettings

import io.reactivex.Completable
import io.reactivex.Single

interface SettingsPolicyStore {
    fun loadPoliciesForDevice(genes: String): Single<StorageDeviceLockedSettings>

    fun savePoliciesForDevice(policy: StorageDeviceLockedSettings): Completable
}
