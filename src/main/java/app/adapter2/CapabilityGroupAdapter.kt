/*
 * Converts the JSON object for the settings group into a PolySettings and back. fromJson walks the
 * object's keys once and hands each matched key to the adapter for that sub-object, then builds
 * PolySettings from whatever it has read; toJson writes the five keys in a fixed order. Neither
 * method opens or closes the surrounding object, so the caller must already be inside it, as
 * PolyAdapter's obj() wrapping arranges.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.device3.AudioSettings
import app.device3.CallControl
import app.device3.GeneralSettings
import app.device3.PolySettings
import app.device3.VideoSettings
import app.device3.Wireless

object CapabilityGroupAdapter: Adapter<PolySettings> {
    /**
     * Positions 0 to 4 here are the branch numbers in fromJson. The key "call_control" differs from the
     * property callControl, and the string must stay as written for both read and write.
     */
    val FIELD_NAMES = listOf("audio", "call_control", "video", "wireless", "general")

    /**
     * Each of the five properties starts as null and stays null if its key is absent, so an empty
     * object {} gives a PolySettings with all five null. A key that appears twice keeps its later
     * value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PolySettings {
        var audio: AudioSettings? = null
        var callControl: CallControl? = null
        var video: VideoSettings? = null
        var wireless: Wireless? = null
        var general: GeneralSettings? = null

        while (true) {
            // Every sub-adapter is wrapped as obj().nullable(), so a JSON null becomes a Kotlin
            // null and an object is entered and left around the inner read.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> audio = AudioSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as AudioSettings?
                1 -> callControl = PhoneSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> video = CameraSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as VideoSettings?
                3 -> wireless = BluetoothSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> general = DeviceSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PolySettings (
            audio = audio,
            callControl = callControl,
            video = video,
            wireless = wireless,
            general = general,
        )
    }

    /**
     * Keys are written as audio, call_control, video, wireless, general, and a null property is
     * still written with its key and a null value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PolySettings) {
        writer.name("audio")
        AudioSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.audio)

        writer.name("call_control")
        PhoneSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.callControl)

        writer.name("video")
        CameraSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.video)

        writer.name("wireless")
        BluetoothSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.wireless)

        writer.name("general")
        DeviceSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.general)
    }
}
