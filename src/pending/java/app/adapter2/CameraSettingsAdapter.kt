package app.adapter2

import app.device3.AntiFlicker
import app.device3.BackLightCompensationSetting
import app.device3.BrightnessSetting
import app.device3.CameraMovement
import app.device3.ColorSetting
import app.device3.ContrastSetting
import app.device3.ExposureAutoEnabledSetting
import app.device3.ExposureSetting
import app.device3.FocusAutoEnabled
import app.device3.FocusSetting
import app.device3.FrameSize
import app.device3.Gain
import app.device3.GammaSetting
import app.device3.Hue
import app.device3.IrisSetting
import app.device3.MaxZoomSetting
import app.device3.OnscreenDisplay
import app.device3.PanSetting
import app.device3.ParticipantCount
import app.device3.RollSetting
import app.device3.SaturationSetting
import app.device3.Sharpness
import app.device3.SkinEnhancementSetting
import app.device3.Tilt
import app.device3.TrackingMode
import app.device3.TrackingSpeed
import app.device3.VideoSettings
import app.device3.WhiteBalance
import app.device3.WhiteBalanceAutoEnabled
import app.device3.WideDynamicRange
import app.device3.ZoomSetting

/**
 * Reads and writes VideoSettings as an object with thirty optional keys. Each key goes through its
 * own nested adapter, and this object only routes keys and assembles the result.
 */
object CameraSettingsAdapter : x7.a<Any> {
    /**
     * A name's position in this list is its branch number in d, so brightness is 0 and
     * camera_movement is 29. Inserting or reordering a name without renumbering the branches would
     * store values in the wrong fields, and usually fail the cast to that field's type.
     */
    val RESPONSE_NAMES = listOf("brightness", "contrast", "hue", "saturation", "sharpness", "gamma", "color", "white_balance", "white_balance_auto_enabled", "back_light_compensation", "gain", "pan", "tilt", "roll", "zoom", "exposure", "exposure_auto_enabled", "iris", "focus", "focus_auto_enabled", "skin_enhancement", "wide_dynamic_range", "participant_count", "onscreen_display", "tracking_speed", "tracking_mode", "anti_flicker", "frame_size", "max_zoom", "camera_movement")

    /**
     * A key missing from the input leaves its field null. For example, input with only brightness
     * and zoom gives a VideoSettings with 28 null fields. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Any {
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

        // The only exit is an index outside 0..29, which returns whatever has been collected so
        // far.
        while (true) {
            when (reader.p0(RESPONSE_NAMES)) {
                // The cast is to the nullable field type, so a null from the nested adapter is
                // kept rather than rejected. The nested adapter here must stay the same one used
                // for brightness in o, or a written value would be read back through a different
                // adapter.
                0 -> brightness = x7.c_2.a(x7.c_2.b(ValueLockedAdapter102)).d(reader, customScalarAdapters) as BrightnessSetting?

                1 -> contrast = x7.c_2.a(x7.c_2.b(ValueLockedFlagAdapter2)).d(reader, customScalarAdapters) as ContrastSetting?

                2 -> hue = x7.c_2.a(x7.c_2.b(StringValueLockedAdapter3)).d(reader, customScalarAdapters) as Hue?

                3 -> saturation = x7.c_2.a(x7.c_2.b(ValueLockedRecordAdapter)).d(reader, customScalarAdapters) as SaturationSetting?

                4 -> sharpness = x7.c_2.a(x7.c_2.b(ValueLockedAdapter6)).d(reader, customScalarAdapters) as Sharpness?

                5 -> gamma = x7.c_2.a(x7.c_2.b(ValueLockedAdapter3)).d(reader, customScalarAdapters) as GammaSetting?

                6 -> color = x7.c_2.a(x7.c_2.b(ValueLockedAdapter4)).d(reader, customScalarAdapters) as ColorSetting?

                7 -> whiteBalance = x7.c_2.a(x7.c_2.b(ValueLockedAdapterSeven)).d(reader, customScalarAdapters) as WhiteBalance?

                8 -> whiteBalanceAutoEnabled = x7.c_2.a(x7.c_2.b(ValueLockedBooleanAdapter)).d(reader, customScalarAdapters) as WhiteBalanceAutoEnabled?

                9 -> backLightCompensation = x7.c_2.a(x7.c_2.b(LockedStringAdapter)).d(reader, customScalarAdapters) as BackLightCompensationSetting?

                10 -> gain = x7.c_2.a(x7.c_2.b(LockedValueAdapter7)).d(reader, customScalarAdapters) as Gain?

                11 -> pan = x7.c_2.a(x7.c_2.b(ValueLockedSwitchAdapter)).d(reader, customScalarAdapters) as PanSetting?

                12 -> tilt = x7.c_2.a(x7.c_2.b(ValueLockedOptionAdapter)).d(reader, customScalarAdapters) as Tilt?

                13 -> roll = x7.c_2.a(x7.c_2.b(ValueLockedTextAdapter)).d(reader, customScalarAdapters) as RollSetting?

                14 -> zoom = x7.c_2.a(x7.c_2.b(LockableStringAdapter4)).d(reader, customScalarAdapters) as ZoomSetting?

                15 -> exposure = x7.c_2.a(x7.c_2.b(ValueLockedPairAdapter3)).d(reader, customScalarAdapters) as ExposureSetting?

                16 -> exposureAutoEnabled = x7.c_2.a(x7.c_2.b(BooleanPairAdapter)).d(reader, customScalarAdapters) as ExposureAutoEnabledSetting?

                17 -> iris = x7.c_2.a(x7.c_2.b(LockableStringAdapter6)).d(reader, customScalarAdapters) as IrisSetting?

                18 -> focus = x7.c_2.a(x7.c_2.b(LockedValueV2Adapter)).d(reader, customScalarAdapters) as FocusSetting?

                19 -> focusAutoEnabled = x7.c_2.a(x7.c_2.b(BooleanPairAdapter2)).d(reader, customScalarAdapters) as FocusAutoEnabled?

                20 -> skinEnhancement = x7.c_2.a(x7.c_2.b(ValueLockedAdapter53)).d(reader, customScalarAdapters) as SkinEnhancementSetting?

                21 -> wideDynamicRange = x7.c_2.a(x7.c_2.b(StringValueLockedAdapter5)).d(reader, customScalarAdapters) as WideDynamicRange?

                22 -> participantCount = x7.c_2.a(x7.c_2.b(ValueLockedAdapterThree)).d(reader, customScalarAdapters) as ParticipantCount?

                23 -> onscreenDisplay = x7.c_2.a(x7.c_2.b(LockedValueAdapter8)).d(reader, customScalarAdapters) as OnscreenDisplay?

                24 -> trackingSpeed = x7.c_2.a(x7.c_2.b(ValueLockSwitchAdapter)).d(reader, customScalarAdapters) as TrackingSpeed?

                25 -> trackingMode = x7.c_2.a(x7.c_2.b(ValueLockFlagAdapter)).d(reader, customScalarAdapters) as TrackingMode?

                26 -> antiFlicker = x7.c_2.a(x7.c_2.b(LockedValueAdapter2)).d(reader, customScalarAdapters) as AntiFlicker?

                27 -> frameSize = x7.c_2.a(x7.c_2.b(ValueLockEntryAdapter)).d(reader, customScalarAdapters) as FrameSize?

                28 -> maxZoom = x7.c_2.a(x7.c_2.b(LockedStringTwoAdapter)).d(reader, customScalarAdapters) as MaxZoomSetting?

                29 -> cameraMovement = x7.c_2.a(x7.c_2.b(ValueLockSettingAdapter)).d(reader, customScalarAdapters) as CameraMovement?

                else -> return VideoSettings(brightness, contrast, hue, saturation, sharpness, gamma, color, whiteBalance, whiteBalanceAutoEnabled, backLightCompensation, gain, pan, tilt, roll, zoom, exposure, exposureAutoEnabled, iris, focus, focusAutoEnabled, skinEnhancement, wideDynamicRange, participantCount, onscreenDisplay, trackingSpeed, trackingMode, antiFlicker, frameSize, maxZoom, cameraMovement)
            }
        }
    }

    /**
     * Writes all thirty keys in RESPONSE_NAMES order, each one unconditionally. A null field still
     * produces its key, and its nested adapter is handed the null. The key strings here must match
     * RESPONSE_NAMES exactly, or a written object will not read back into the same fields.
     */
    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Any) {
        // A value that is not a VideoSettings fails this cast with ClassCastException before
        // anything is written.
        val obj = value as VideoSettings
        writer.v0("brightness")
        x7.c_2.a(x7.c_2.b(ValueLockedAdapter102)).o(writer, customScalarAdapters, obj.brightness)
        writer.v0("contrast")
        x7.c_2.a(x7.c_2.b(ValueLockedFlagAdapter2)).o(writer, customScalarAdapters, obj.contrast)
        writer.v0("hue")
        x7.c_2.a(x7.c_2.b(StringValueLockedAdapter3)).o(writer, customScalarAdapters, obj.hue)
        writer.v0("saturation")
        x7.c_2.a(x7.c_2.b(ValueLockedRecordAdapter)).o(writer, customScalarAdapters, obj.saturation)
        writer.v0("sharpness")
        x7.c_2.a(x7.c_2.b(ValueLockedAdapter6)).o(writer, customScalarAdapters, obj.sharpness)
        writer.v0("gamma")
        x7.c_2.a(x7.c_2.b(ValueLockedAdapter3)).o(writer, customScalarAdapters, obj.gamma)
        writer.v0("color")
        x7.c_2.a(x7.c_2.b(ValueLockedAdapter4)).o(writer, customScalarAdapters, obj.color)
        writer.v0("white_balance")
        x7.c_2.a(x7.c_2.b(ValueLockedAdapterSeven)).o(writer, customScalarAdapters, obj.whiteBalance)
        writer.v0("white_balance_auto_enabled")
        x7.c_2.a(x7.c_2.b(ValueLockedBooleanAdapter)).o(writer, customScalarAdapters, obj.whiteBalanceAutoEnabled)
        writer.v0("back_light_compensation")
        x7.c_2.a(x7.c_2.b(LockedStringAdapter)).o(writer, customScalarAdapters, obj.backLightCompensation)
        writer.v0("gain")
        x7.c_2.a(x7.c_2.b(LockedValueAdapter7)).o(writer, customScalarAdapters, obj.gain)
        writer.v0("pan")
        x7.c_2.a(x7.c_2.b(ValueLockedSwitchAdapter)).o(writer, customScalarAdapters, obj.pan)
        writer.v0("tilt")
        x7.c_2.a(x7.c_2.b(ValueLockedOptionAdapter)).o(writer, customScalarAdapters, obj.tilt)
        writer.v0("roll")
        x7.c_2.a(x7.c_2.b(ValueLockedTextAdapter)).o(writer, customScalarAdapters, obj.roll)
        writer.v0("zoom")
        x7.c_2.a(x7.c_2.b(LockableStringAdapter4)).o(writer, customScalarAdapters, obj.zoom)
        writer.v0("exposure")
        x7.c_2.a(x7.c_2.b(ValueLockedPairAdapter3)).o(writer, customScalarAdapters, obj.exposure)
        writer.v0("exposure_auto_enabled")
        x7.c_2.a(x7.c_2.b(BooleanPairAdapter)).o(writer, customScalarAdapters, obj.exposureAutoEnabled)
        writer.v0("iris")
        x7.c_2.a(x7.c_2.b(LockableStringAdapter6)).o(writer, customScalarAdapters, obj.iris)
        writer.v0("focus")
        x7.c_2.a(x7.c_2.b(LockedValueV2Adapter)).o(writer, customScalarAdapters, obj.focus)
        writer.v0("focus_auto_enabled")
        x7.c_2.a(x7.c_2.b(BooleanPairAdapter2)).o(writer, customScalarAdapters, obj.focusAutoEnabled)
        writer.v0("skin_enhancement")
        x7.c_2.a(x7.c_2.b(ValueLockedAdapter53)).o(writer, customScalarAdapters, obj.skinEnhancement)
        writer.v0("wide_dynamic_range")
        x7.c_2.a(x7.c_2.b(StringValueLockedAdapter5)).o(writer, customScalarAdapters, obj.wideDynamicRange)
        writer.v0("participant_count")
        x7.c_2.a(x7.c_2.b(ValueLockedAdapterThree)).o(writer, customScalarAdapters, obj.participantCount)
        writer.v0("onscreen_display")
        x7.c_2.a(x7.c_2.b(LockedValueAdapter8)).o(writer, customScalarAdapters, obj.onscreenDisplay)
        writer.v0("tracking_speed")
        x7.c_2.a(x7.c_2.b(ValueLockSwitchAdapter)).o(writer, customScalarAdapters, obj.trackingSpeed)
        writer.v0("tracking_mode")
        x7.c_2.a(x7.c_2.b(ValueLockFlagAdapter)).o(writer, customScalarAdapters, obj.trackingMode)
        writer.v0("anti_flicker")
        x7.c_2.a(x7.c_2.b(LockedValueAdapter2)).o(writer, customScalarAdapters, obj.antiFlicker)
        writer.v0("frame_size")
        x7.c_2.a(x7.c_2.b(ValueLockEntryAdapter)).o(writer, customScalarAdapters, obj.frameSize)
        writer.v0("max_zoom")
        x7.c_2.a(x7.c_2.b(LockedStringTwoAdapter)).o(writer, customScalarAdapters, obj.maxZoom)
        writer.v0("camera_movement")
        x7.c_2.a(x7.c_2.b(ValueLockSettingAdapter)).o(writer, customScalarAdapters, obj.cameraMovement)
    }
}
