/*
 * Converts a VideoSettings value to and from the members of a JSON object for the Apollo GraphQL
 * runtime, with thirty keys in all. fromJson loops on selectName against fieldNames and reads each
 * key it finds through that member's adapter, wrapped in obj() and nullable(). Each result goes
 * into one of thirty locals, and all thirty are passed to the VideoSettings constructor once no
 * keys remain. toJson emits the same thirty keys in the same order with the same adapters, so its
 * output reads back through fromJson. No key is required, and the object holds no state between
 * calls.
 */
package app.adapter

import app.graphql.AntiFlicker
import app.graphql.BackLightCompensationSetting
import app.graphql.BrightnessSetting
import app.graphql.CameraMovement
import app.graphql.Color2
import app.graphql.Contrast
import app.graphql.ExposureAutoEnabledSetting
import app.graphql.ExposureSetting
import app.graphql.FocusAutoEnabled
import app.graphql.FocusSetting
import app.graphql.FrameSize
import app.graphql.Gain
import app.graphql.GammaSetting
import app.graphql.Hue
import app.graphql.Iris
import app.graphql.MaxZoomSetting
import app.graphql.OnscreenDisplaySetting
import app.graphql.Pan
import app.graphql.ParticipantCount
import app.graphql.Roll
import app.graphql.SaturationSetting
import app.graphql.SharpnessSetting
import app.graphql.SkinEnhancementSetting
import app.graphql.TiltSetting
import app.graphql.TrackingMode
import app.graphql.TrackingSpeed
import app.graphql.VideoSettings
import app.graphql.WhiteBalance
import app.graphql.WhiteBalanceAutoEnabled
import app.graphql.WideDynamicRange
import app.graphql.Zoom
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

/**
 * Typed as Adapter<VideoSettings>. fieldNames is its only field and is never changed, so separate
 * calls share nothing beyond that read-only list.
 */
internal object CameraSettingsAdapter : Adapter<VideoSettings> {
    /**
     * The position of each name is the index fromJson branches on, 0 for "brightness" through 29 for
     * "camera_movement". Reordering or inserting a name without renumbering the branches stores
     * values in the wrong member.
     */
    val fieldNames = listOf(
        "brightness",
        "contrast",
        "hue",
        "saturation",
        "sharpness",
        "gamma",
        "color",
        "white_balance",
        "white_balance_auto_enabled",
        "back_light_compensation",
        "gain",
        "pan",
        "tilt",
        "roll",
        "zoom",
        "exposure",
        "exposure_auto_enabled",
        "iris",
        "focus",
        "focus_auto_enabled",
        "skin_enhancement",
        "wide_dynamic_range",
        "participant_count",
        "onscreen_display",
        "tracking_speed",
        "tracking_mode",
        "anti_flicker",
        "frame_size",
        "max_zoom",
        "camera_movement"
    )
    /**
     * Reads keys until selectName returns a value outside the branches, which happens once the
     * object has no more names. A key not in fieldNames is skipped inside selectName and never
     * reaches the when. Missing keys stay null, so an empty object yields a VideoSettings with all
     * thirty members null, and a JSON null under a key also leaves that member null.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VideoSettings {
        // Thirty nullable locals, one per fieldNames entry, all starting null. A repeated key just
        // overwrites its local, so the last occurrence wins.
        var brightness: BrightnessSetting? = null
        var contrast: Contrast? = null
        var hue: Hue? = null
        var saturation: SaturationSetting? = null
        var sharpness: SharpnessSetting? = null
        var gamma: GammaSetting? = null
        var color: Color2? = null
        var whiteBalance: WhiteBalance? = null
        var whiteBalanceAutoEnabled: WhiteBalanceAutoEnabled? = null
        var backLightCompensation: BackLightCompensationSetting? = null
        var gain: Gain? = null
        var pan: Pan? = null
        var tilt: TiltSetting? = null
        var roll: Roll? = null
        var zoom: Zoom? = null
        var exposure: ExposureSetting? = null
        var exposureAutoEnabled: ExposureAutoEnabledSetting? = null
        var iris: Iris? = null
        var focus: FocusSetting? = null
        var focusAutoEnabled: FocusAutoEnabled? = null
        var skinEnhancement: SkinEnhancementSetting? = null
        var wideDynamicRange: WideDynamicRange? = null
        var participantCount: ParticipantCount? = null
        var onscreenDisplay: OnscreenDisplaySetting? = null
        var trackingSpeed: TrackingSpeed? = null
        var trackingMode: TrackingMode? = null
        var antiFlicker: AntiFlicker? = null
        var frameSize: FrameSize? = null
        var maxZoom: MaxZoomSetting? = null
        // cameraMovement is the last local and matches index 29, so locals, fieldNames entries and
        // constructor arguments each number thirty.
        var cameraMovement: CameraMovement? = null
        // The loop has no bound of its own and ends only when selectName returns a value outside 0 to 29.
        while (true) {
            // index of the next field in fieldNames; any other value ends the object
            when (reader.selectName(fieldNames)) {
                // Each branch must use the same wrapped adapter as the write for that key in toJson.
                // For example, ValueLockedAdapterZ0 serves "brightness" in both places. A mismatch
                // would leave data written by toJson unreadable by fromJson.
                0 -> brightness =
                    ValueLockedAdapterZ0.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                // Every branch has the same shape. nullable() consumes a JSON null and yields
                // null. Otherwise obj() enters the nested object, the inner adapter reads its
                // members, and obj() leaves the object again. This puts the reader back at this
                // object's next name, ready for the following selectName call.
                1 -> contrast =
                    ValueLockedStateAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                2 -> hue =
                    ValueLockedRecordCAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                3 -> saturation =
                    ValueLockedOptionAdapter2.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                4 -> sharpness =
                    StringLockedOptionAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                5 -> gamma =
                    ValueLockedAdapterA2.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                6 -> color =
                    LockedValueAdapter1.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                7 -> whiteBalance =
                    LockedValueAdapter7.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                8 -> whiteBalanceAutoEnabled =
                    BooleanLockedStateAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                9 -> backLightCompensation =
                    LockedStringAdapter1.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                10 -> gain =
                    ValueLockedAdapterG.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                11 -> pan =
                    ValueLockedAdapterF2.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                12 -> tilt =
                    ValueLockedFlagAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                13 -> roll =
                    ValueLockedConfigAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                // Worked example: for the input {"zoom": {...}, "brightness": null}, the first
                // selectName returns 14 and branch 14 fills zoom. The second returns 0, and
                // brightness is set to null through nullable(). The third finds no more names, so
                // the loop breaks with the other twenty-eight locals still null.
                14 -> zoom =
                    LockedChoiceAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                15 -> exposure =
                    ValueLockedAdapter5.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                16 -> exposureAutoEnabled =
                    BooleanPairAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                17 -> iris =
                    LockedToggleAdapter2.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                18 -> focus =
                    ValueLockedAdapter2.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                19 -> focusAutoEnabled =
                    LockedFlagPairAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                20 -> skinEnhancement =
                    ValueLockedAdapterX3.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                21 -> wideDynamicRange =
                    ValueLockedRecordEAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                22 -> participantCount =
                    LockedValueAdapter3.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                23 -> onscreenDisplay =
                    ValueLockedAdapterH.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                24 -> trackingSpeed =
                    LockedMarkerAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                25 -> trackingMode =
                    LockedEntryAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                26 -> antiFlicker =
                    ValueLockedAdapterA.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                27 -> frameSize =
                    LockedToggleAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                // max_zoom at 28 and zoom at 14 are separate keys. selectName matches whole names,
                // so neither value is ever stored in the other's member.
                28 -> maxZoom =
                    LockedStringAdapter3.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                // Index 29 is the last. Adding a field means a new fieldNames entry, a branch
                // numbered 30, a new variable, a constructor argument and a matching write in toJson.
                // All of these must stay in step.
                29 -> cameraMovement =
                    LockedSettingAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // Thirty positional arguments in fieldNames order, which must line up with the parameter
        // order of the VideoSettings constructor. The value is built only after the loop has
        // finished, so an object that fails partway through reading never produces a
        // VideoSettings.
        return VideoSettings(
            brightness,
            contrast,
            hue,
            saturation,
            sharpness,
            gamma,
            color,
            whiteBalance,
            whiteBalanceAutoEnabled,
            backLightCompensation,
            gain,
            pan,
            tilt,
            roll,
            zoom,
            exposure,
            exposureAutoEnabled,
            iris,
            focus,
            focusAutoEnabled,
            skinEnhancement,
            wideDynamicRange,
            participantCount,
            onscreenDisplay,
            trackingSpeed,
            trackingMode,
            antiFlicker,
            frameSize,
            maxZoom,
            cameraMovement
        )
    }

    /**
     * Writes all thirty keys on every call, in fieldNames order, including members that are null,
     * so the output always carries the full key set. Like fromJson, it writes only keys and values and
     * never begins or ends the enclosing object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VideoSettings
    ) {
        // Each key string must match its fieldNames entry exactly. A differently spelled key would
        // not be routed to its member when fromJson reads the output back.
        writer.name("brightness")
        // When brightness is null, nullable() writes the JSON null itself. It calls
        // ValueLockedAdapterZ0 only for a present value, and obj() then wraps that value's fields
        // in their own nested object.
        ValueLockedAdapterZ0.obj().nullable().toJson(writer,
            customScalarAdapters, value.brightness)
        writer.name("contrast")
        ValueLockedStateAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.contrast)
        // Round trip: a VideoSettings whose hue is null produces "hue": null here, and branch 2 of
        // fromJson reads that null back through nullable() as null, so the member comes back
        // unchanged.
        writer.name("hue")
        ValueLockedRecordCAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.hue)
        writer.name("saturation")
        ValueLockedOptionAdapter2.obj().nullable().toJson(writer,
            customScalarAdapters, value.saturation)
        writer.name("sharpness")
        StringLockedOptionAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.sharpness)
        writer.name("gamma")
        ValueLockedAdapterA2.obj().nullable().toJson(writer, customScalarAdapters,
            value.gamma)
        writer.name("color")
        LockedValueAdapter1.obj().nullable().toJson(writer, customScalarAdapters,
            value.color)
        writer.name("white_balance")
        LockedValueAdapter7.obj().nullable().toJson(writer,
            customScalarAdapters, value.whiteBalance)
        // Each name call must be followed by exactly one value write before the next name. The
        // nullable wrapper always supplies one, either a JSON null or a complete nested object.
        writer.name("white_balance_auto_enabled")
        BooleanLockedStateAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.whiteBalanceAutoEnabled)
        writer.name("back_light_compensation")
        LockedStringAdapter1.obj().nullable().toJson(writer,
            customScalarAdapters, value.backLightCompensation)
        writer.name("gain")
        ValueLockedAdapterG.obj().nullable().toJson(writer, customScalarAdapters,
            value.gain)
        writer.name("pan")
        ValueLockedAdapterF2.obj().nullable().toJson(writer, customScalarAdapters,
            value.pan)
        writer.name("tilt")
        ValueLockedFlagAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.tilt)
        writer.name("roll")
        ValueLockedConfigAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.roll)
        writer.name("zoom")
        LockedChoiceAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.zoom)
        writer.name("exposure")
        ValueLockedAdapter5.obj().nullable().toJson(writer, customScalarAdapters,
            value.exposure)
        writer.name("exposure_auto_enabled")
        BooleanPairAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.exposureAutoEnabled)
        writer.name("iris")
        LockedToggleAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
            value.iris)
        writer.name("focus")
        ValueLockedAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
            value.focus)
        writer.name("focus_auto_enabled")
        LockedFlagPairAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.focusAutoEnabled)
        writer.name("skin_enhancement")
        ValueLockedAdapterX3.obj().nullable().toJson(writer, customScalarAdapters,
            value.skinEnhancement)
        writer.name("wide_dynamic_range")
        ValueLockedRecordEAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.wideDynamicRange)
        writer.name("participant_count")
        LockedValueAdapter3.obj().nullable().toJson(writer, customScalarAdapters,
            value.participantCount)
        writer.name("onscreen_display")
        ValueLockedAdapterH.obj().nullable().toJson(writer, customScalarAdapters,
            value.onscreenDisplay)
        writer.name("tracking_speed")
        LockedMarkerAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.trackingSpeed)
        writer.name("tracking_mode")
        LockedEntryAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.trackingMode)
        writer.name("anti_flicker")
        ValueLockedAdapterA.obj().nullable().toJson(writer, customScalarAdapters,
            value.antiFlicker)
        writer.name("frame_size")
        LockedToggleAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.frameSize)
        writer.name("max_zoom")
        LockedStringAdapter3.obj().nullable().toJson(writer, customScalarAdapters,
            value.maxZoom)
        // The writes mirror fieldNames from brightness at 0 to camera_movement at 29, so output
        // keys appear in index order. fromJson would still accept the keys in any order, because
        // it routes by name.
        writer.name("camera_movement")
        LockedSettingAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.cameraMovement)
    }
}
