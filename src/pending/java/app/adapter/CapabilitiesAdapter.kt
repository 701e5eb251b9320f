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
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

object CapabilitiesAdapter : Adapter {

    /**
     * Order here fixes the branch indices 0 to 4 in fromJson, so a reordering must move the branches with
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
                // Each nested section has its own adapter, wrapped by obj() and then nullable().
                // toJson must use the same adapter and wrapping per key, or written data will not read
                // back. Any other result ends the loop, and missing sections stay null.
                0 -> audio = AudioSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as AudioSettings?
                1 -> callControl = PhoneSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as CallControlSettings?
                2 -> video = CameraSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as VideoSettings?
                3 -> wireless = ConnectionSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as Wireless?
                4 -> general = DeviceSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as GeneralSettings?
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
        // Keys are written in fieldNames order, each section paired with the adapter fromJson used for
        // it.
        writer.name("audio")
        AudioSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.audio)
        writer.name("call_control")
        PhoneSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.callControl)
        writer.name("video")
        CameraSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.video)
        writer.name("wireless")
        ConnectionSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.wireless)
        writer.name("general")
        DeviceSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.general)
    }
}
