package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters as AdapterContext
import com.apollographql.apollo3.api.nullable
import app.device3.BluetoothSetting
import app.device3.BluetoothStreamingSetting
import app.device3.ClearTrustedDevicesSetting
import app.device3.ConnectionIndication
import app.device3.ExclusiveConnectionSetting
import app.device3.SecureBluetoothSetting
import app.device3.Wireless
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the six Wireless settings. Every field is optional, so an empty object gives a
 * Wireless with all fields null.
 */
public object BluetoothSettingsAdapter : Adapter<Wireless> {
  /**
   * Each name's position is the index the when branches below match on, so reordering this list
   * alone would swap fields.
   */
  private val FIELD_NAMES: List<String> = listOf("bluetooth", "clear_trusted_devices",
      "connection_indication", "bluetooth_streaming", "secure_bluetooth", "exclusive_connection")

  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): Wireless {
    var bluetooth: BluetoothSetting? = null
    var clearTrustedDevices: ClearTrustedDevicesSetting? = null
    var connectionIndication: ConnectionIndication? = null
    var bluetoothStreaming: BluetoothStreamingSetting? = null
    var secureBluetooth: SecureBluetoothSetting? = null
    var exclusiveConnection: ExclusiveConnectionSetting? = null
    // Fields may arrive in any order. A repeated name overwrites the earlier value, and any index
    // outside the list ends the read.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> bluetooth = nullable(nonNull(DeviceSession)).fromJson(reader, customScalarAdapters)
        1 -> clearTrustedDevices =
            nullable(nonNull(ValueLockedAdapter2)).fromJson(reader, customScalarAdapters)
        2 -> connectionIndication =
            nullable(nonNull(LockableStringAdapter1)).fromJson(reader, customScalarAdapters)
        3 -> bluetoothStreaming =
            nullable(nonNull(ValueLockedAdapter62)).fromJson(reader, customScalarAdapters)
        4 -> secureBluetooth =
            nullable(nonNull(LockedStringSixAdapter)).fromJson(reader, customScalarAdapters)
        5 -> exclusiveConnection =
            nullable(nonNull(ValueLockedAdapter72)).fromJson(reader, customScalarAdapters)
        else -> return Wireless(bluetooth = bluetooth, clearTrustedDevices = clearTrustedDevices,
            connectionIndication = connectionIndication, bluetoothStreaming = bluetoothStreaming,
            secureBluetooth = secureBluetooth, exclusiveConnection = exclusiveConnection)
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    `value`: Wireless,
  ) {
    // Every name is written, even for a null value, in FIELD_NAMES order. No object start or end
    // is written here.
    writer.name("bluetooth")
    nullable(nonNull(DeviceSession)).toJson(writer, customScalarAdapters, value.bluetooth)
    writer.name("clear_trusted_devices")
    nullable(nonNull(ValueLockedAdapter2)).toJson(writer, customScalarAdapters,
        value.clearTrustedDevices)
    writer.name("connection_indication")
    nullable(nonNull(LockableStringAdapter1)).toJson(writer, customScalarAdapters,
        value.connectionIndication)
    writer.name("bluetooth_streaming")
    nullable(nonNull(ValueLockedAdapter62)).toJson(writer, customScalarAdapters,
        value.bluetoothStreaming)
    writer.name("secure_bluetooth")
    nullable(nonNull(LockedStringSixAdapter)).toJson(writer, customScalarAdapters,
        value.secureBluetooth)
    writer.name("exclusive_connection")
    nullable(nonNull(ValueLockedAdapter72)).toJson(writer, customScalarAdapters,
        value.exclusiveConnection)
  }
}
