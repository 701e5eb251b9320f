/*
 * Converts an AudioSettings value to and from the members of a JSON object for the Apollo GraphQL
 * runtime, using one key per member. fromJson takes keys one at a time through selectName against
 * fieldNames and hands each value to that member's adapter, wrapped by obj() and nullable(). Once
 * no keys remain, it builds AudioSettings from the eighteen collected locals. toJson walks the
 * same eighteen members in the same order and writes each key, then its value, through the same
 * wrapped adapter. The object keeps no mutable state, so one instance serves every call.
 */
package app.adapter

import app.graphql.AcousticFenceSetting
import app.graphql.AncTimeoutSetting
import app.graphql.AntiStartle
import app.graphql.AudioQuality
import app.graphql.AudioSettings
import app.graphql.AutoPauseMusic
import app.graphql.BassSetting
import app.graphql.ExtendedRangeSetting
import app.graphql.G616
import app.graphql.HoursOnPhonePerDay
import app.graphql.IndependentVolumeControl
import app.graphql.NoiseBlockAi
import app.graphql.NoiseExposureLimit
import app.graphql.StereoSetting
import app.graphql.StreamingAudioSetting
import app.graphql.ToneControl
import app.graphql.Treble
import app.graphql.VolumeAlertsSetting
import app.graphql.VolumeLevelIndicators
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

/**
 * A singleton whose only field, fieldNames, is never changed; everything else lives in locals of
 * the two methods, so separate calls share nothing but that list. Neither method calls beginObject
 * or endObject, so the caller must open and close the enclosing object around it, as obj() does
 * below for each nested adapter.
 */
internal object AudioSettingsAdapter : Adapter<AudioSettings> {
    /**
     * Each name's position is its branch number in fromJson, from "bass" at 0 to "noise_block_ai" at 17.
     * This list, the branches, the constructor arguments and the writes in toJson must all change
     * together.
     */
    val fieldNames = listOf(
        "bass",
        "g616",
        "stereo",
        "treble",
        "extended_range",
        "auto_pause_music",
        "volume_alerts",
        "noise_exposure_limit",
        "hours_on_phone_per_day",
        "anti_startle",
        "volume_level_indicators",
        "audio_quality",
        "streaming_audio",
        "tone_control",
        "anc_timeout",
        "independent_volume_control",
        "acoustic_fence",
        "noise_block_ai"
    )
    /**
     * Reads members until selectName reports no more names, then builds the result. A key missing
     * from the input leaves its local at null, so an empty object gives an AudioSettings with all
     * eighteen members null. No key is required here, unlike the adapters for NodeId and Role2,
     * which call missingField.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AudioSettings {
        // Every local starts null so that an absent key reaches the constructor as null. If the
        // same key arrives twice, its branch runs twice and the later value replaces the earlier
        // one.
        var bass: BassSetting? = null
        var g616: G616? = null
        var stereo: StereoSetting? = null
        var treble: Treble? = null
        var extendedRange: ExtendedRangeSetting? = null
        var autoPauseMusic: AutoPauseMusic? = null
        var volumeAlerts: VolumeAlertsSetting? = null
        var noiseExposureLimit: NoiseExposureLimit? = null
        var hoursOnPhonePerDay: HoursOnPhonePerDay? = null
        var antiStartle: AntiStartle? = null
        var volumeLevelIndicators: VolumeLevelIndicators? = null
        var audioQuality: AudioQuality? = null
        var streamingAudio: StreamingAudioSetting? = null
        var toneControl: ToneControl? = null
        var ancTimeout: AncTimeoutSetting? = null
        var independentVolumeControl: IndependentVolumeControl? = null
        var acousticFence: AcousticFenceSetting? = null
        var noiseBlockAi: NoiseBlockAi? = null
        // The loop has no bound of its own and ends only when selectName returns a value outside 0 to 17.
        while (true) {
            // index of the next field in fieldNames; any other value ends the object
            when (reader.selectName(fieldNames)) {
                // The adapter chosen for each key must match the one used in toJson for the same key,
                // for example ConstrainedValueAdapter for "bass". A mismatch would leave written
                // data unreadable by fromJson.
                0 -> bass =
                    ConstrainedValueAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                // Each branch reads the whole value under its key. nullable() returns null for a
                // JSON null without calling the inner adapter. Otherwise obj() opens the nested
                // object, lets the inner adapter read its members and closes it, leaving the
                // reader at this object's next name.
                1 -> g616 =
                    ValueLockedAdapterB.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                2 -> stereo =
                    ValueLockedFlagAdapter3.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                3 -> treble =
                    ValueLockedAdapterD.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                4 -> extendedRange =
                    ValueLockedOptionAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                5 -> autoPauseMusic =
                    ValueLockedSettingAdapter2.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                6 -> volumeAlerts =
                    ValueLockedAdapterC2.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                7 -> noiseExposureLimit =
                    LockedTextAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                8 -> hoursOnPhonePerDay =
                    ValueLockedAdapter10.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                9 -> antiStartle =
                    ValueLockedAdapterE.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                10 -> volumeLevelIndicators =
                    ValueLockedAdapterG2.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                11 -> audioQuality =
                    LockedValueAdapter5.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                12 -> streamingAudio =
                    ValueLockedRecordAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                13 -> toneControl =
                    ValueLockedBackupAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                14 -> ancTimeout =
                    ValueLockedToggleAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                15 -> independentVolumeControl =
                    LockedSettingAdapter2.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                16 -> acousticFence =
                    ValueLockedAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                // Whatever order the keys arrive in, each value lands in the member its key names,
                // because routing uses the index selectName returns and not the key's position in
                // the stream.
                17 -> noiseBlockAi =
                    ValueLockedCopyAdapter2.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // Arguments are passed by position in fieldNames order, so this sequence must follow the
        // AudioSettings constructor's parameter order, not the order keys appear in the JSON.
        return AudioSettings(
            bass,
            g616,
            stereo,
            treble,
            extendedRange,
            autoPauseMusic,
            volumeAlerts,
            noiseExposureLimit,
            hoursOnPhonePerDay,
            antiStartle,
            volumeLevelIndicators,
            audioQuality,
            streamingAudio,
            toneControl,
            ancTimeout,
            independentVolumeControl,
            acousticFence,
            noiseBlockAi
        )
    }

    /**
     * Writes eighteen name and value pairs into an object the caller has already opened, in
     * fieldNames order, and neither opens nor closes that object. A null member is still written,
     * with JSON null as its value, because nullable() writes the null itself instead of calling
     * the inner adapter; the output therefore always carries every key.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AudioSettings
    ) {
        // These calls fix the key order of the output, but fromJson does not depend on that order,
        // since selectName matches keys by name.
        writer.name("bass")
        ConstrainedValueAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.bass)
        // The key "g616" is written verbatim and must stay identical to its fieldNames entry for fromJson
        // to route it to the g616 member.
        writer.name("g616")
        ValueLockedAdapterB.obj().nullable().toJson(writer, customScalarAdapters,
            value.g616)
        writer.name("stereo")
        ValueLockedFlagAdapter3.obj().nullable().toJson(writer,
            customScalarAdapters, value.stereo)
        writer.name("treble")
        ValueLockedAdapterD.obj().nullable().toJson(writer, customScalarAdapters,
            value.treble)
        writer.name("extended_range")
        ValueLockedOptionAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.extendedRange)
        writer.name("auto_pause_music")
        ValueLockedSettingAdapter2.obj().nullable().toJson(writer,
            customScalarAdapters, value.autoPauseMusic)
        writer.name("volume_alerts")
        ValueLockedAdapterC2.obj().nullable().toJson(writer, customScalarAdapters,
            value.volumeAlerts)
        writer.name("noise_exposure_limit")
        LockedTextAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.noiseExposureLimit)
        writer.name("hours_on_phone_per_day")
        ValueLockedAdapter10.obj().nullable().toJson(writer,
            customScalarAdapters, value.hoursOnPhonePerDay)
        writer.name("anti_startle")
        ValueLockedAdapterE.obj().nullable().toJson(writer, customScalarAdapters,
            value.antiStartle)
        writer.name("volume_level_indicators")
        ValueLockedAdapterG2.obj().nullable().toJson(writer,
            customScalarAdapters, value.volumeLevelIndicators)
        writer.name("audio_quality")
        LockedValueAdapter5.obj().nullable().toJson(writer, customScalarAdapters,
            value.audioQuality)
        writer.name("streaming_audio")
        ValueLockedRecordAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.streamingAudio)
        writer.name("tone_control")
        ValueLockedBackupAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.toneControl)
        writer.name("anc_timeout")
        ValueLockedToggleAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.ancTimeout)
        writer.name("independent_volume_control")
        LockedSettingAdapter2.obj().nullable().toJson(writer,
            customScalarAdapters, value.independentVolumeControl)
        writer.name("acoustic_fence")
        ValueLockedAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.acousticFence)
        // Nothing follows this last pair, and closing the enclosing object is left to the caller.
        writer.name("noise_block_ai")
        ValueLockedCopyAdapter2.obj().nullable().toJson(writer,
            customScalarAdapters, value.noiseBlockAi)
    }
}
