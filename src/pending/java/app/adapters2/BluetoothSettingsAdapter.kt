/*
 * Converts the Wireless settings group to and from a JSON object of six optional sub-objects, each
 * handled by its own adapter. Every child adapter is wrapped with obj(), which opens and closes
 * that child's braces, and with nullable(), so a JSON null or an absent key leaves the field null
 * instead of failing. fromJson gathers whichever keys appear and builds Wireless when selectName
 * stops matching. toJson writes all six keys in list order and emits null for absent groups.
 */
package app.adapters2

import app.device.model.Bluetooth
import app.device.model.Bluetooth_streaming
import app.device.model.ClearTrustedDevicesSetting
import app.device.model.ConnectionIndication
import app.device.model.Exclusive_connection
import app.device.model.SecureBluetooth
import app.device.model.Wireless
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BluetoothSettingsAdapter : Adapter<Wireless> {
  /**
   * Indexes 0 to 5 in this list are the branch numbers in fromJson, so adding or moving a name
   * requires changing the matching branch.
   */
  val FIELD_NAMES = SupportHelpers.immutableListOf(
      "bluetooth",
      "clear_trusted_devices",
      "connection_indication",
      "bluetooth_streaming",
      "secure_bluetooth",
      "exclusive_connection"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wireless {
    var bluetooth: Bluetooth? = null
    var clearTrustedDevices: ClearTrustedDevicesSetting? = null
    var connectionIndication: ConnectionIndication? = null
    var bluetoothStreaming: Bluetooth_streaming? = null
    var secureBluetooth: SecureBluetooth? = null
    var exclusiveConnection: Exclusive_connection? = null

    while (true) {
      // Keys may arrive in any order, and a repeated key overwrites the group parsed earlier.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> bluetooth =
            BluetoothAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> clearTrustedDevices =
            ClearTrustedDevicesAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        // ConnectionIndicationAdapter parses this group and reads only "value" and "locked" inside
        // it.
        2 -> connectionIndication =
            ConnectionIndicationAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        3 -> bluetoothStreaming =
            BluetoothStreamingAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        4 -> secureBluetooth =
            SecureBluetoothAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> exclusiveConnection =
            ExclusiveConnectionAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        else -> return Wireless(
            bluetooth = bluetooth,
            clear_trusted_devices = clearTrustedDevices,
            connection_indication = connectionIndication,
            bluetooth_streaming = bluetoothStreaming,
            secure_bluetooth = secureBluetooth,
            exclusive_connection = exclusiveConnection
        )
      }
    }
  }

  /**
   * The obj() wrappers write each child's braces, so this method emits only name/value pairs and
   * relies on its own caller to open the Wireless object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wireless) {
    writer.name("bluetooth")
    BluetoothAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.bluetooth)
    writer.name("clear_trusted_devices")
    ClearTrustedDevicesAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.clear_trusted_devices)
    writer.name("connection_indication")
    ConnectionIndicationAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.connection_indication)
    writer.name("bluetooth_streaming")
    BluetoothStreamingAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.bluetooth_streaming)
    writer.name("secure_bluetooth")
    SecureBluetoothAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.secure_bluetooth)
    writer.name("exclusive_connection")
    ExclusiveConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.exclusive_connection)
  }
}
