/*
 * Declares the storage calls for a headset's quick settings, keyed by device id. The suspend
 * methods write the list or the device's setting row and read the row or its enabled flag once.
 * The Flow methods emit the list and the flag.
 */
package app.usage

import kotlinx.coroutines.flow.Flow
import wj.DeviceSettingEntity
import wj.QuickSettingEntity

/**
 * The quick settings DAO of QuickSettingsDb; QuickSettingsRepository_Impl implements it.
 */
interface QuickSettingsDao {
    suspend fun replaceAll(deviceId: String, quickSettings: List<QuickSettingEntity>)

    suspend fun insertOrUpdate(setting: DeviceSettingEntity)

    suspend fun getQuickSettingsEnabledValue(deviceId: String): Boolean?

    suspend fun getQuickSettingRow(deviceId: String): DeviceSettingEntity?

    fun observeQuickSettings(deviceId: String): Flow<List<QuickSettingEntity>>

    fun observeQuickSettingsEnabledValue(deviceId: String): Flow<Boolean?>
}
