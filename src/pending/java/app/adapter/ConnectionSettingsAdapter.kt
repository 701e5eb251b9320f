/*
 * Reads and writes the Wireless group of connection settings, a JSON object of six optional
 * sub-objects. Each sub-object goes through its own adapter, wrapped first in obj(), which
 * supplies that object's braces, and then in nullable(), which lets a JSON null stand for an
 * absent setting. fromJson fills one local per name until selectName reports that the object is
 * done. toJson emits all six names in the same order and writes null where a setting is missing.
 */
package app.adapter

import app.graphql.BluetoothSetting
import app.graphql.BluetoothStreamingSetting
import app.graphql.ClearTrustedDevicesSetting
import app.graphql.ConnectionIndication
import app.graphql.ExclusiveConnectionSetting
import app.graphql.SecureBluetoothSetting
import app.graphql.Wireless
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

object ConnectionSettingsAdapter : Adapter<Wireless> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wireless {
    var bluetooth: BluetoothSetting? = null
    var clearTrustedDevices: ClearTrustedDevicesSetting? = null
    var connectionIndication: ConnectionIndication? = null
    var bluetoothStreaming: BluetoothStreamingSetting? = null
    var secureBluetooth: SecureBluetoothSetting? = null
    var exclusiveConnection: ExclusiveConnectionSetting? = null
    while (true) {
      // A name absent from the input leaves its local null, so Wireless gets null for it just as
      // it would for an explicit JSON null. The two cases are not told apart.
      when (reader.selectName(JSON_NAMES)) {
        0 -> bluetooth = BluetoothSettingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // The clear_trusted_devices key is decoded by ValueLockedAdapter3 into a
        // ClearTrustedDevicesSetting, and toJson uses the same adapter, so both directions stay in
        // step.
        1 -> clearTrustedDevices = ValueLockedAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> connectionIndication = ConnectionIndicationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> bluetoothStreaming = BluetoothStreamingSettingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> secureBluetooth = SecureBluetoothSettingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> exclusiveConnection = ExclusiveConnectionSettingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> return Wireless(bluetooth, clearTrustedDevices, connectionIndication, bluetoothStreaming, secureBluetooth, exclusiveConnection)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wireless) {
    writer.name("bluetooth")
    BluetoothSettingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bluetooth)

    writer.name("clear_trusted_devices")
    ValueLockedAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.clearTrustedDevices)

    writer.name("connection_indication")
    ConnectionIndicationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.connectionIndication)

    writer.name("bluetooth_streaming")
    BluetoothStreamingSettingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bluetoothStreaming)

    writer.name("secure_bluetooth")
    SecureBluetoothSettingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.secureBluetooth)

    writer.name("exclusive_connection")
    ExclusiveConnectionSettingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.exclusiveConnection)
  }

  /**
   * Order must match the when indices in fromJson: index 2, for example, is connection_indication
   * and is handed to ConnectionIndicationAdapter.
   */
  val JSON_NAMES = listOf("bluetooth", "clear_trusted_devices", "connection_indication", "bluetooth_streaming", "secure_bluetooth", "exclusive_connection")
}
