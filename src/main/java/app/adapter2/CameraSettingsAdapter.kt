/*
 * Converts a JSON object of camera settings into a VideoSettings value and back, with thirty keys,
 * each handled by its own nested adapter. fromJson stores each key's value in a nullable local as
 * the reader reports it and builds VideoSettings once no known names remain. toJson writes all
 * thirty keys in the same order. RESPONSE_NAMES, the fromJson branch numbers and the toJson calls
 * must agree on each key's position and its nested adapter, so adding, removing or reordering a
 * setting means editing all three together.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.AntiFlicker
import app.device3.BackLightCompensationSetting
import app.device3.BrightnessSetting
import app.graphql.CameraMovement
import app.device3.ColorSetting
import app.device3.ContrastSetting
import app.device3.ExposureAutoEnabledSetting
import app.device3.ExposureSetting
import app.device3.FocusAutoEnabled
import app.device3.FocusSetting
import app.graphql.FrameSize
import app.graphql.Gain
import app.device3.GammaSetting
import app.device3.Hue
import app.device3.IrisSetting
import app.device3.MaxZoomSetting
import app.device.model.OnscreenDisplay
import app.device3.PanSetting
import app.device3.ParticipantCount
import app.device3.RollSetting
import app.device3.SaturationSetting
import app.device.model.Sharpness
import app.device3.SkinEnhancementSetting
import app.device3.Tilt
import app.graphql.TrackingMode
import app.graphql.TrackingSpeed
import app.device3.VideoSettings
import app.device3.WhiteBalance
import app.device3.WhiteBalanceAutoEnabled
import app.device3.WideDynamicRange
import app.device3.ZoomSetting

/**
 * Typed as Adapter<Any>, so fromJson returns its VideoSettings as Any and toJson receives an
 * untyped value that it casts back.
 */
object CameraSettingsAdapter : Adapter<Any> {
    /**
     * A name's position in this list is its branch number in fromJson, so brightness is 0 and
     * camera_movement is 29. Inserting or reordering a name without renumbering the branches would
     * store values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("brightness", "contrast", "hue", "saturation", "sharpness", "gamma", "color", "white_balance", "white_balance_auto_enabled", "back_light_compensation", "gain", "pan", "tilt", "roll", "zoom", "exposure", "exposure_auto_enabled", "iris", "focus", "focus_auto_enabled", "skin_enhancement", "wide_dynamic_range", "participant_count", "onscreen_display", "tracking_speed", "tracking_mode", "anti_flicker", "frame_size", "max_zoom", "camera_movement")

    /**
     * Each local starts as null and only its own branch assigns it. So a key absent from the JSON
     * and a key sent as JSON null both give null in VideoSettings, and a repeated key keeps its
     * last value. Example: for {"zoom": {...}, "hue": null}, selectName gives 14, then 2, then -1.
     * So zoom is set through LockableStringAdapter4, hue is null and the other twenty-eight fields
     * stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // These locals mix classes from app.device3, app.graphql and app.device.model. The else
        // branch passes them to VideoSettings by position, so order and types must match that
        // constructor.
        var brightness: BrightnessSetting? = null
        var contrast: ContrastSetting? = null
        var hue: Hue? = null
        var saturation: SaturationSetting? = null
        var sharpness: Sharpness? = null
        var gamma: GammaSetting? = null
        var color: ColorSetting? = null
        var whiteBalance: WhiteBalance? = null
        var whiteBalanceAutoEnabled: WhiteBalanceAutoEnabled? = null
        var backLightCompensation: BackLightCompensationSetting? = null
        var gain: Gain? = null
        var pan: PanSetting? = null
        var tilt: Tilt? = null
        var roll: RollSetting? = null
        var zoom: ZoomSetting? = null
        var exposure: ExposureSetting? = null
        var exposureAutoEnabled: ExposureAutoEnabledSetting? = null
        var iris: IrisSetting? = null
        var focus: FocusSetting? = null
        var focusAutoEnabled: FocusAutoEnabled? = null
        var skinEnhancement: SkinEnhancementSetting? = null
        var wideDynamicRange: WideDynamicRange? = null
        var participantCount: ParticipantCount? = null
        var onscreenDisplay: OnscreenDisplay? = null
        var trackingSpeed: TrackingSpeed? = null
        var trackingMode: TrackingMode? = null
        var antiFlicker: AntiFlicker? = null
        var frameSize: FrameSize? = null
        var maxZoom: MaxZoomSetting? = null
        var cameraMovement: CameraMovement? = null

        // The else branch is the only way out. selectName skips names that are not in
        // RESPONSE_NAMES and returns -1 when the object has no names left.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each nested adapter is wrapped in nullable(), so a null from the nested adapter is
                // kept rather than rejected. The nested adapter here must stay the same one used
                // for brightness in toJson, or a written value would be read back through a different
                // adapter.
                0 -> brightness = ValueLockedAdapter102.obj().nullable().fromJson(reader, customScalarAdapters)

                1 -> contrast = ValueLockedFlagAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)

                2 -> hue = StringValueLockedAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)

                3 -> saturation = ValueLockedRecordAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                4 -> sharpness = ValueLockedAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)

                5 -> gamma = ValueLockedAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)

                6 -> color = ValueLockedAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)

                7 -> whiteBalance = ValueLockedAdapterSeven.obj().nullable().fromJson(reader, customScalarAdapters)

                // white_balance_auto_enabled (8) is a separate field from white_balance (7), read
                // by its own adapter. Setting one in the JSON leaves the other untouched.
                8 -> whiteBalanceAutoEnabled = ValueLockedBooleanAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                9 -> backLightCompensation = LockedStringAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                10 -> gain = LockedValueAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)

                11 -> pan = ValueLockedSwitchAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                12 -> tilt = ValueLockedOptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                13 -> roll = ValueLockedTextAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                // zoom (14) and max_zoom (28) are separate keys with separate adapters, and
                // nothing in this adapter limits one by the other.
                14 -> zoom = LockableStringAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)

                15 -> exposure = ValueLockedPairAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)

                // exposure_auto_enabled (16) and focus_auto_enabled (19) use two distinct
                // adapters, BooleanPairAdapter and BooleanPairAdapter2, and toJson must use the
                // same pairing.
                16 -> exposureAutoEnabled = BooleanPairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                17 -> iris = LockableStringAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)

                18 -> focus = LockedValueV2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)

                19 -> focusAutoEnabled = BooleanPairAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)

                20 -> skinEnhancement = ValueLockedAdapter53.obj().nullable().fromJson(reader, customScalarAdapters)

                21 -> wideDynamicRange = StringValueLockedAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)

                22 -> participantCount = ValueLockedAdapterThree.obj().nullable().fromJson(reader, customScalarAdapters)

                23 -> onscreenDisplay = LockedValueAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)

                24 -> trackingSpeed = ValueLockSwitchAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                25 -> trackingMode = ValueLockFlagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                26 -> antiFlicker = LockedValueAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)

                27 -> frameSize = ValueLockEntryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                28 -> maxZoom = LockedStringTwoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                // camera_movement is the last index, 29. If a name were appended to RESPONSE_NAMES
                // without a branch numbered 30, selectName would return 30 and fall into else,
                // returning before that key's value or any later key is read.
                29 -> cameraMovement = ValueLockSettingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> return VideoSettings(brightness, contrast, hue, saturation, sharpness, gamma, color, whiteBalance, whiteBalanceAutoEnabled, backLightCompensation, gain, pan, tilt, roll, zoom, exposure, exposureAutoEnabled, iris, focus, focusAutoEnabled, skinEnhancement, wideDynamicRange, participantCount, onscreenDisplay, trackingSpeed, trackingMode, antiFlicker, frameSize, maxZoom, cameraMovement)
            }
        }
    }

    /**
     * Writes names and values only and does not open or close an object, so the enclosing braces
     * must come from the caller, as obj() supplies them for the nested adapters used here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // A value that is not VideoSettings throws ClassCastException here, before any name
        // reaches the writer, so no partial object is written.
        val obj = value as VideoSettings
        // All thirty keys are written in RESPONSE_NAMES order, and a null field goes out as JSON
        // null through nullable() rather than being left out.
        writer.name("brightness")
        ValueLockedAdapter102.obj().nullable().toJson(writer, customScalarAdapters, obj.brightness)
        writer.name("contrast")
        ValueLockedFlagAdapter2.obj().nullable().toJson(writer, customScalarAdapters, obj.contrast)
        writer.name("hue")
        StringValueLockedAdapter3.obj().nullable().toJson(writer, customScalarAdapters, obj.hue)
        writer.name("saturation")
        ValueLockedRecordAdapter.obj().nullable().toJson(writer, customScalarAdapters, obj.saturation)
        writer.name("sharpness")
        ValueLockedAdapter6.obj().nullable().toJson(writer, customScalarAdapters, obj.sharpness)
        writer.name("gamma")
        ValueLockedAdapter3.obj().nullable().toJson(writer, customScalarAdapters, obj.gamma)
        writer.name("color")
        ValueLockedAdapter4.obj().nullable().toJson(writer, customScalarAdapters, obj.color)
        writer.name("white_balance")
        ValueLockedAdapterSeven.obj().nullable().toJson(writer, customScalarAdapters, obj.whiteBalance)
        writer.name("white_balance_auto_enabled")
        ValueLockedBooleanAdapter.obj().nullable().toJson(writer, customScalarAdapters, obj.whiteBalanceAutoEnabled)
        writer.name("back_light_compensation")
        LockedStringAdapter.obj().nullable().toJson(writer, customScalarAdapters, obj.backLightCompensation)
        writer.name("gain")
        LockedValueAdapter7.obj().nullable().toJson(writer, customScalarAdapters, obj.gain)
        writer.name("pan")
        ValueLockedSwitchAdapter.obj().nullable().toJson(writer, customScalarAdapters, obj.pan)
        writer.name("tilt")
        ValueLockedOptionAdapter.obj().nullable().toJson(writer, customScalarAdapters, obj.tilt)
        writer.name("roll")
        ValueLockedTextAdapter.obj().nullable().toJson(writer, customScalarAdapters, obj.roll)
        writer.name("zoom")
        LockableStringAdapter4.obj().nullable().toJson(writer, customScalarAdapters, obj.zoom)
        writer.name("exposure")
        ValueLockedPairAdapter3.obj().nullable().toJson(writer, customScalarAdapters, obj.exposure)
        writer.name("exposure_auto_enabled")
        BooleanPairAdapter.obj().nullable().toJson(writer, customScalarAdapters, obj.exposureAutoEnabled)
        writer.name("iris")
        LockableStringAdapter6.obj().nullable().toJson(writer, customScalarAdapters, obj.iris)
        writer.name("focus")
        LockedValueV2Adapter.obj().nullable().toJson(writer, customScalarAdapters, obj.focus)
        writer.name("focus_auto_enabled")
        BooleanPairAdapter2.obj().nullable().toJson(writer, customScalarAdapters, obj.focusAutoEnabled)
        writer.name("skin_enhancement")
        ValueLockedAdapter53.obj().nullable().toJson(writer, customScalarAdapters, obj.skinEnhancement)
        writer.name("wide_dynamic_range")
        StringValueLockedAdapter5.obj().nullable().toJson(writer, customScalarAdapters, obj.wideDynamicRange)
        writer.name("participant_count")
        ValueLockedAdapterThree.obj().nullable().toJson(writer, customScalarAdapters, obj.participantCount)
        writer.name("onscreen_display")
        LockedValueAdapter8.obj().nullable().toJson(writer, customScalarAdapters, obj.onscreenDisplay)
        writer.name("tracking_speed")
        ValueLockSwitchAdapter.obj().nullable().toJson(writer, customScalarAdapters, obj.trackingSpeed)
        writer.name("tracking_mode")
        ValueLockFlagAdapter.obj().nullable().toJson(writer, customScalarAdapters, obj.trackingMode)
        writer.name("anti_flicker")
        LockedValueAdapter2.obj().nullable().toJson(writer, customScalarAdapters, obj.antiFlicker)
        writer.name("frame_size")
        ValueLockEntryAdapter.obj().nullable().toJson(writer, customScalarAdapters, obj.frameSize)
        writer.name("max_zoom")
        LockedStringTwoAdapter.obj().nullable().toJson(writer, customScalarAdapters, obj.maxZoom)
        writer.name("camera_movement")
        // camera_movement closes the output. A new VideoSettings field needs a name and call here
        // too, or it is read but never written.
        ValueLockSettingAdapter.obj().nullable().toJson(writer, customScalarAdapters, obj.cameraMovement)
    }
}
