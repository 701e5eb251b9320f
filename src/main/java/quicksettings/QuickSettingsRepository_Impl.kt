/*
 * Implements QuickSettingsDao with Room's connection API over two tables. device_quick_settings
 * holds a device's chosen settings as rows under uid with a position, and
 * device_quick_settings_config holds a device's enabled flag under genes, stored as 0 or 1 in
 * state. Writes run through performSuspending as writable transactions and reads as read-only. The
 * observe methods use createFlow on one table each, so a write to that table re-runs their query.
 * The companion helpers run a prepared statement on the caller's connection and close it
 * afterwards.
 */
package quicksettings

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.usage.QuickSettingsDao
import kotlinx.coroutines.flow.Flow
import wj.DeviceSettingEntity
import wj.QuickSettingEntity

@Suppress("PrivatePropertyName", "LocalVariableName")
class QuickSettingsRepository_Impl(__db: RoomDatabase) : QuickSettingsDao {

    private val __db: RoomDatabase = __db

    private val __insertAdapterOfDeviceSettingEntity: EntityInsertAdapter<DeviceSettingEntity> =
        object : EntityInsertAdapter<DeviceSettingEntity>() {
            // OR REPLACE makes a row that conflicts on a unique key get replaced instead of
            // failing the insert.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `device_quick_settings_config` (`genes`,`state`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DeviceSettingEntity) {
                statement.bindText(1, entity.deviceId)
                // The flag is stored as 1 or 0, and getQuickSettingRow reads any nonzero state
                // back as true.
                statement.bindLong(2, if (entity.enabled) 1L else 0L)
            }
        }

    /**
     * The device's rows are deleted and the list written in its order (position 0, 1, ...), in one
     * transaction.
     */
    public override suspend fun replaceAll(deviceId: String, quickSettings: List<QuickSettingEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        execute(_connection, "DELETE FROM device_quick_settings WHERE uid = ?", deviceId)
        // The list index becomes the position, so a list [a, b] stores a at 0 and b at 1, the
        // order that observeQuickSettings reads back.
        quickSettings.forEachIndexed { _position, _entity ->
            val _stmt: SQLiteStatement = _connection.prepare("INSERT OR REPLACE INTO `device_quick_settings` (`uid`,`setting_id`,`last_updated_state`,`position`) VALUES (?,?,NULL,?)")
            try {
                // The uid comes from each entity's deviceId, not from the deviceId argument that
                // the delete used.
                _stmt.bindText(1, _entity.deviceId)
                _stmt.bindText(2, _entity.settingId)
                _stmt.bindLong(3, _position.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun insertOrUpdate(setting: DeviceSettingEntity): Unit = performSuspending(__db, false, true) { _connection -> __insertAdapterOfDeviceSettingEntity.insert(_connection, setting) }

    /**
     * Null when the device has no config row.
     */
    public override suspend fun getQuickSettingsEnabledValue(deviceId: String): Boolean? = performSuspending(__db, true, false) { _connection -> getQuickSettingRow(deviceId, _connection)?.enabled }

    public override suspend fun getQuickSettingRow(deviceId: String): DeviceSettingEntity? = performSuspending(__db, true, false) { _connection -> getQuickSettingRow(deviceId, _connection) }

    /**
     * Re-runs whenever `device_quick_settings` changes; the rows come in their saved order.
     */
    public override fun observeQuickSettings(deviceId: String): Flow<List<QuickSettingEntity>> = createFlow(__db, false, arrayOf("device_quick_settings")) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM device_quick_settings WHERE uid = ? ORDER BY position")
        try {
            _stmt.bindText(1, deviceId)
            // Column indexes are looked up by name once, before the loop; a missing column throws.
            val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
            val _cursorIndexOfSettingId: Int = getColumnIndexOrThrow(_stmt, "setting_id")
            val _result: MutableList<QuickSettingEntity> = ArrayList()
            // step returns false after the last row, so a device with no rows yields an empty
            // list.
            while (_stmt.step()) {
                _result.add(QuickSettingEntity(_stmt.getText(_cursorIndexOfUid), _stmt.getText(_cursorIndexOfSettingId)))
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Re-runs whenever `device_quick_settings_config` changes; null while the device has no row.
     */
    public override fun observeQuickSettingsEnabledValue(deviceId: String): Flow<Boolean?> = createFlow(__db, false, arrayOf("device_quick_settings_config")) { _connection -> getQuickSettingRow(deviceId, _connection)?.enabled }

    private companion object {
        /**
         * Binds the single argument to the first placeholder and steps once, for statements that
         * return no rows.
         */
        private fun execute(_connection: SQLiteConnection, _sql: String, argument: String) {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, argument)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        private fun getQuickSettingRow(deviceId: String, _connection: SQLiteConnection): DeviceSettingEntity? {
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM device_quick_settings_config WHERE genes = ?")
            try {
                _stmt.bindText(1, deviceId)
                // A device with no matching row gives null, and only the first matching row is
                // read.
                if (!_stmt.step()) return null
                return DeviceSettingEntity(_stmt.getText(getColumnIndexOrThrow(_stmt, "genes")), _stmt.getLong(getColumnIndexOrThrow(_stmt, "state")) != 0L)
            } finally {
                _stmt.close()
            }
        }
    }
}
