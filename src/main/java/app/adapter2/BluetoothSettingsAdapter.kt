/*
 * Converts a Wireless value to and from a JSON object with six optional settings. Each setting
 * goes through its own adapter, wrapped in obj() and nullable(). fromJson collects whichever known
 * keys appear, in any order, and builds Wireless once the object has no listed keys left. toJson
 * writes all six keys back in a fixed order. A key that was absent on input, or explicit null,
 * comes back out as an explicit null.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.device3.BluetoothSetting
import app.device3.BluetoothStreamingSetting
import app.device3.ClearTrustedDevicesSetting
import app.device3.ConnectionIndication
import app.device3.ExclusiveConnectionSetting
import app.device3.SecureBluetoothSetting
import app.device3.Wireless
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BluetoothSettingsAdapter : Adapter<Wireless> {
  /**
   * Positions in this list are the indices the when branches in fromJson match on, so reordering
   * or inserting a name must be mirrored there.
   */
  private val FIELD_NAMES: List<String> = listOf("bluetooth", "clear_trusted_devices",
      "connection_indication", "bluetooth_streaming", "secure_bluetooth", "exclusive_connection")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wireless {
    var bluetooth: BluetoothSetting? = null
    var clearTrustedDevices: ClearTrustedDevicesSetting? = null
    var connectionIndication: ConnectionIndication? = null
    var bluetoothStreaming: BluetoothStreamingSetting? = null
    var secureBluetooth: SecureBluetoothSetting? = null
    var exclusiveConnection: ExclusiveConnectionSetting? = null
    while (true) {
      // selectName skips keys not in FIELD_NAMES and gives an index outside 0..5 when the object
      // is exhausted, which lands in else and returns; a key seen twice keeps its last value.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> bluetooth = ValueLockedAdapter23.obj().nullable().fromJson(reader, customScalarAdapters)
        // The cast means a non-null result of any type other than ClearTrustedDevicesSetting
        // throws ClassCastException during parsing.
        1 -> clearTrustedDevices =
            ValueLockedAdapter2.obj().nullable().fromJson(reader, customScalarAdapters) as ClearTrustedDevicesSetting?
        2 -> connectionIndication =
            LockableStringAdapter1.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> bluetoothStreaming =
            ValueLockedAdapter62.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> secureBluetooth =
            LockedStringSixAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> exclusiveConnection =
            ValueLockedAdapter72.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> return Wireless(bluetooth = bluetooth, clearTrustedDevices = clearTrustedDevices,
            connectionIndication = connectionIndication, bluetoothStreaming = bluetoothStreaming,
            secureBluetooth = secureBluetooth, exclusiveConnection = exclusiveConnection)
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Wireless,
  ) {
    // Every key is written even when its value is null, and obj() makes each nested value appear
    // inside its own braces.
    writer.name("bluetooth")
    ValueLockedAdapter23.obj().nullable().toJson(writer, customScalarAdapters, value.bluetooth)
    writer.name("clear_trusted_devices")
    ValueLockedAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.clearTrustedDevices)
    writer.name("connection_indication")
    LockableStringAdapter1.obj().nullable().toJson(writer, customScalarAdapters,
        value.connectionIndication)
    writer.name("bluetooth_streaming")
    ValueLockedAdapter62.obj().nullable().toJson(writer, customScalarAdapters,
        value.bluetoothStreaming)
    writer.name("secure_bluetooth")
    LockedStringSixAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.secureBluetooth)
    writer.name("exclusive_connection")
    ValueLockedAdapter72.obj().nullable().toJson(writer, customScalarAdapters,
        value.exclusiveConnection)
  }
}
