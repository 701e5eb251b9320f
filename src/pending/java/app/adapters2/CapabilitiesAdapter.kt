package app.adapters2

import app.device.model.AudioSettings
import app.device.model.CallControl
import app.device.model.GeneralSettings
import app.device.model.VendorSettings
import app.device.model.VideoSettings
import app.device.model.Wireless
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

object CapabilitiesAdapter : Adapter<VendorSettings> {
  /**
   * Branch numbers 0 to 4 in fromJson are positions in this list, so inserting or reordering a name
   * shifts which property each section lands in.
   */
  val RESPONSE_NAMES: List<String> = listOf("audio", "call_control", "video", "wireless",
      "general")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VendorSettings {
    var audio: AudioSettings? = null
    var callControl: CallControl? = null
    var video: VideoSettings? = null
    var wireless: Wireless? = null
    var general: GeneralSettings? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> audio = AudioSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // The key "call_control" becomes the property callControl; toJson writes it back under the same
        // key.
        1 -> callControl = CallSettingsAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        2 -> video = CameraSettingsAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        3 ->
            wireless = BluetoothSettingsAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        4 -> general = DeviceSettingsAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // None of the five sections has a fallback, so any section never matched stays null.
    return VendorSettings(
      audio = audio,
      callControl = callControl,
      video = video,
      wireless = wireless,
      general = general
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VendorSettings) {
    // toJson writes all five keys on every call, in list order, whatever the property values are.
    writer.name("audio")
    AudioSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.`audio`)
    writer.name("call_control")
    CallSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.`callControl`)
    writer.name("video")
    CameraSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.`video`)
    writer.name("wireless")
    BluetoothSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.`wireless`)
    writer.name("general")
    DeviceSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.`general`)
  }
}
