package com.jalbebex.miriza.findmydevice.store

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import dao.DeviceLocationDao

import kotlin.reflect.KClass

public class DeviceLocationDao_Impl(
    private val __db: RoomDatabase,
) : DeviceLocationDao {
    private val __insertAdapterOfDeviceLocationEntity: EntityInsertAdapter<DeviceLocationEntity> =
        object : EntityInsertAdapter<DeviceLocationEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `deviceLocations` (`deviceMacAddress`,`timestamp`,`gpsCoordinates`,`accuracy`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DeviceLocationEntity) {
                statement.bindText(1, entity.deviceMacAddress)
                statement.bindText(2, entity.timestamp)
                statement.bindText(3, entity.gpsCoordinates)
                statement.bindDouble(4, entity.accuracy)
            }
        }

    public override fun insertLocation(location: DeviceLocationEntity): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfDeviceLocationEntity.insert(_connection, location)
    }

    public override fun getLastKnownLocation(deviceMacAddress: String): DeviceLocationEntity? {
        val _sql = "SELECT * FROM deviceLocations WHERE deviceMacAddress = ? ORDER BY timestamp DESC LIMIT 1"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, deviceMacAddress)
                if (_stmt.step()) {
                    DeviceLocationEntity(
                        _stmt.getText(getColumnIndexOrThrow(_stmt, "deviceMacAddress")),
                        _stmt.getText(getColumnIndexOrThrow(_stmt, "timestamp")),
                        _stmt.getText(getColumnIndexOrThrow(_stmt, "gpsCoordinates")),
                        _stmt.getDouble(getColumnIndexOrThrow(_stmt, "accuracy")),
                    )
                } else {
                    null
                }
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
