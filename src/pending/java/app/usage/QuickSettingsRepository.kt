/*
 * Saves a device's quick settings through two transaction calls on the Room database. It also
 * holds three insert adapters, plus a CloudClient that pairs one adapter with a
 * QuickSettingsUpdater.
 */
package app.usage

import androidx.room.RoomDatabase

import app.cloud.CloudClient
import app.persistence.RoomInsertAdapter
import app.login.DispatchLambda
import mapping.DeviceMapper
import app.quicksettings.DeviceSettingEntity

import com.jalbebex.miriza.persistence.model.dao.DaoQueryAction

class QuickSettingsRepository(
    private val database: RoomDatabase,
) {
    private val deviceSettingsStore = RoomInsertAdapter(3)
    private val settingsStore = RoomInsertAdapter(4)
    private val quickSettingsStore = CloudClient(RoomInsertAdapter(5), QuickSettingsUpdater())

    suspend fun saveQuickSettings(
        deviceId: String,
        settings: ArrayList<DeviceSettingEntity>,
    ) {
        // This call finishes before the second one starts. This call receives only the device id;
        // the second receives this repository and the settings list.
        DeviceMapper.withTransactionInternal(database, DaoQueryAction(deviceId, 12, 0.toByte()), false, true)
        DeviceMapper.withTransactionInternal(database, DispatchLambda(11, this, settings), false, true)
    }
}
