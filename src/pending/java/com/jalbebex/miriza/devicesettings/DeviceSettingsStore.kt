package com.jalbebex.miriza.devicesettings

import com.jalbebex.miriza.assets.JsonHelper
import com.jalbebex.miriza.cloud.iot.data.CloudLockedSetting
import com.jalbebex.miriza.cloud.iot.data.DeviceLockedSettings
import com.jalbebex.miriza.model.devicesettings.SettingsRules
import com.jalbebex.miriza.persistence.SettingsPolicyStore
import com.jalbebex.miriza.persistence.model.StorageDeviceLockedSettings
import com.jalbebex.miriza.persistence.model.StorageLockedSetting

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.IOException

class DeviceSettingsStore(
    private val jsonHelper: JsonHelper,
    private val settingsStore: SettingsPolicyStore
) {

    /**
     * An empty id list returns empty settings without reading storage.
     */
    fun loadPoliciesForDevice(deviceIds: ArrayList<String>): Single<DeviceLockedSettings> {
        // The policies are loaded for the first device in the list.
        val firstDeviceId = deviceIds.getOrNull(0) ?: return Single.just(DeviceLockedSettings(deviceIds, emptyList()))
        // Any load failure becomes an empty settings list, so this Single never errors.
        return settingsStore.loadPoliciesForDevice(firstDeviceId)
            .map { settingsList ->
                val settings = settingsList.settings
                val lockedSettings =
                    settings.map { CloudLockedSetting(it.globalId, it.value) }
                DeviceLockedSettings(deviceIds, lockedSettings)
            }
            .onErrorReturn { DeviceLockedSettings(deviceIds, emptyList()) }
    }

    // We store all settings in the list for all deviceIds.
    fun savePoliciesForDevice(deviceLockedSettings: DeviceLockedSettings): Completable {
        // Saves run for every id at once. The result completes after all saves finish, errors on
        // the first failed save, and completes immediately for an empty list.
        return Observable.fromIterable(deviceLockedSettings.deviceIds).flatMapCompletable { id ->
            val lockedSettings =
                deviceLockedSettings.lockedSettings.map { StorageLockedSetting(it.globalId, it.value) }
            settingsStore.savePoliciesForDevice(StorageDeviceLockedSettings(id, lockedSettings))
        }
    }

    fun loadSettingsRules(pid: String): Single<SettingsRules> {
        return Single.create<SettingsRules> { emitter ->

            try {
                // The pid is read as decimal text and turned into a lowercase hex file name, e.g.
                // "1234" becomes "4d2.json". A non-numeric pid throws NumberFormatException, which
                // is not caught here, so the Single fails without trying the default file.
                val path = "${Integer.toHexString(Integer.valueOf(pid))}.json"
                emitter.onSuccess(jsonHelper.loadJson(path, SettingsRules::class.java))
                // This return is needed so a successful load does not go on to emit the default
                // file as well.
                return@create
            } catch (e: IOException) {
                // If the pid-settings file can't be read,
                // we fall back to the default
            }

            try {
                // We were not able to load a pid-specific settings file, so
                // we try to load a default file.
                val path = "settings.json"
                emitter.onSuccess(jsonHelper.loadJson(path, SettingsRules::class.java))
            } catch (e: IOException) {
                // Didn't load the settings.json either.
                emitter.onError(e)
            }
        }
    }
}
