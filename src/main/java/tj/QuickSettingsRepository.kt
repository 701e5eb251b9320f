/*
 * Stores and reads per-device quick-setting choices through a DAO, keyed by the device's uuid
 * string. Saving replaces the device's whole list. A separate enabled flag can be written, read
 * once or observed as a Flow, and the readers treat a missing flag differently.
 */
package tj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import quicksettings.QuickSetting
import app.usage.QuickSettingsDao
import com.jalbebex.miriza.model.DeviceId
import wj.DeviceSettingEntity
import wj.QuickSettingEntity

class QuickSettingsRepository(val quickSettingsDao: QuickSettingsDao) {
    suspend fun saveQuickSettings(deviceId: DeviceId, quickSettings: ArrayList<QuickSetting>) {
        // Each entity takes the uuid from the setting's own deviceId, while replaceAll is keyed by
        // the deviceId argument. An empty list reaches replaceAll as an empty entity list.
        val entities = quickSettings.map { QuickSettingEntity(it.deviceId.uuid, it.categoryId) }
        quickSettingsDao.replaceAll(deviceId.uuid, entities)
    }

    suspend fun setQuickSettingsEnabled(deviceId: DeviceId, enabled: Boolean) {
        quickSettingsDao.insertOrUpdate(DeviceSettingEntity(deviceId.uuid, enabled))
    }

    suspend fun isQuickSettingEnabled(deviceId: DeviceId): Boolean {
        // A null from the DAO reads as true here, whereas getQuickSettingValue reads a missing row
        // as false.
        return quickSettingsDao.getQuickSettingsEnabledValue(deviceId.uuid) ?: true
    }

    fun observeQuickSettings(deviceId: DeviceId): Flow<List<String>> {
        // Each emitted entity list is reduced to its settingId values, in the order the DAO emits
        // them.
        return quickSettingsDao.observeQuickSettings(deviceId.uuid).map { entities -> entities.map { it.settingId } }
    }

    fun observeQuickSettingValue(deviceId: DeviceId): Flow<Boolean> {
        // As getQuickSettingValue, a missing row reads as false.
        return quickSettingsDao.observeQuickSettingsEnabledValue(deviceId.uuid).map { it == true }
    }

    suspend fun getQuickSettingValue(deviceId: DeviceId): Boolean {
        return quickSettingsDao.getQuickSettingRow(deviceId.uuid)?.enabled ?: false
    }
}
