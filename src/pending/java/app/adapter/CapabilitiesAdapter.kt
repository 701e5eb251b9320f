package app.adapter

import app.graphql.AudioSettings
import app.graphql.CallControlSettings
import app.graphql.GeneralSettings
import app.graphql.VendorSettings
import app.graphql.VideoSettings
import app.graphql.Wireless
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CapabilitiesAdapter : Adapter {

    /**
     * Order here fixes the branch indices 0 to 4 in d, so a reordering must move the branches with
     * it. "call_control" is the payload key for callControl.
     */
    val fieldNames = listOf(
        "audio",
        "call_control",
        "video",
        "wireless",
        "general"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var audio: AudioSettings? = null
        var callControl: CallControlSettings? = null
        var video: VideoSettings? = null
        var wireless: Wireless? = null
        var general: GeneralSettings? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                // Each nested section has its own adapter, wrapped by x7.c_2.b and then x7.c_2.a.
                // o must use the same adapter and wrapping per key, or written data will not read
                // back. Any other result ends the loop, and missing sections stay null.
                0 -> audio = x7.c_2.a(x7.c_2.b(AudioSettingsAdapter)).d(reader, customScalarAdapters) as AudioSettings?
                1 -> callControl = x7.c_2.a(x7.c_2.b(PhoneSettingsAdapter)).d(reader, customScalarAdapters) as CallControlSettings?
                2 -> video = x7.c_2.a(x7.c_2.b(CameraSettingsAdapter)).d(reader, customScalarAdapters) as VideoSettings?
                3 -> wireless = x7.c_2.a(x7.c_2.b(ConnectionSettingsAdapter)).d(reader, customScalarAdapters) as Wireless?
                4 -> general = x7.c_2.a(x7.c_2.b(DeviceSettingsAdapter)).d(reader, customScalarAdapters) as GeneralSettings?
                else -> break
            }
        }
        return VendorSettings(
            audio = audio,
            callControl = callControl,
            video = video,
            wireless = wireless,
            general = general
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as VendorSettings
        // Keys are written in fieldNames order, each section paired with the adapter d used for
        // it.
        writer.name("audio")
        x7.c_2.a(x7.c_2.b(AudioSettingsAdapter)).o(writer, customScalarAdapters, value.audio)
        writer.name("call_control")
        x7.c_2.a(x7.c_2.b(PhoneSettingsAdapter)).o(writer, customScalarAdapters, value.callControl)
        writer.name("video")
        x7.c_2.a(x7.c_2.b(CameraSettingsAdapter)).o(writer, customScalarAdapters, value.video)
        writer.name("wireless")
        x7.c_2.a(x7.c_2.b(ConnectionSettingsAdapter)).o(writer, customScalarAdapters, value.wireless)
        writer.name("general")
        x7.c_2.a(x7.c_2.b(DeviceSettingsAdapter)).o(writer, customScalarAdapters, value.general)
    }
}
