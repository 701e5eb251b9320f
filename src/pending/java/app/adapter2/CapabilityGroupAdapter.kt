package app.adapter2

import app.device3.AudioSettings
import app.device3.CallControl
import app.device3.GeneralSettings
import app.device3.PolySettings
import app.device3.VideoSettings
import app.device3.Wireless

object CapabilityGroupAdapter: x7.a<PolySettings> {
    /**
     * Positions 0 to 4 here are the branch numbers in d. The key "call_control" differs from the
     * property callControl, and the string must stay as written for both read and write.
     */
    val FIELD_NAMES = listOf("audio", "call_control", "video", "wireless", "general")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): PolySettings {
        var audio: AudioSettings? = null
        var callControl: CallControl? = null
        var video: VideoSettings? = null
        var wireless: Wireless? = null
        var general: GeneralSettings? = null

        // Any group may be missing. Its property stays null and PolySettings is still built. A
        // result outside 0 to 4 ends the loop.
        while (true) {
            when (reader.p0(FIELD_NAMES)) {
                0 -> audio = x7.c_2.a(x7.c_2.b(AudioSettingsAdapter)).d(reader, customScalarAdapters)
                1 -> callControl = x7.c_2.a(x7.c_2.b(PhoneSettingsAdapter)).d(reader, customScalarAdapters)
                2 -> video = x7.c_2.a(x7.c_2.b(CameraSettingsAdapter)).d(reader, customScalarAdapters)
                3 -> wireless = x7.c_2.a(x7.c_2.b(BluetoothSettingsAdapter)).d(reader, customScalarAdapters)
                4 -> general = x7.c_2.a(x7.c_2.b(DeviceSettingsAdapter)).d(reader, customScalarAdapters)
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
     * All five keys are written in FIELD_NAMES order, each through the same adapter chain used for
     * reading, and null groups are included.
     */
    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: PolySettings) {
        writer.v0("audio")
        x7.c_2.a(x7.c_2.b(AudioSettingsAdapter)).o(writer, customScalarAdapters, value.audio)

        writer.v0("call_control")
        x7.c_2.a(x7.c_2.b(PhoneSettingsAdapter)).o(writer, customScalarAdapters, value.callControl)

        writer.v0("video")
        x7.c_2.a(x7.c_2.b(CameraSettingsAdapter)).o(writer, customScalarAdapters, value.video)

        writer.v0("wireless")
        x7.c_2.a(x7.c_2.b(BluetoothSettingsAdapter)).o(writer, customScalarAdapters, value.wireless)

        writer.v0("general")
        x7.c_2.a(x7.c_2.b(DeviceSettingsAdapter)).o(writer, customScalarAdapters, value.general)
    }
}
