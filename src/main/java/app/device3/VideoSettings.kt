/*
 * Bundles a camera's video settings into one immutable value of thirty nullable fields, one per
 * adjustable property such as brightness, pan, zoom or tracking mode. Field types are drawn from
 * this package, app.graphql and app.device.model, and null stands for a setting that is absent.
 * toString renders every field under the prefix Video.
 */
package app.device3

import app.graphql.TrackingSpeed

import app.graphql.TrackingMode

import app.device.model.Sharpness

import app.device.model.OnscreenDisplay

import app.graphql.Gain

import app.graphql.FrameSize

import app.graphql.CameraMovement

import app.graphql.AntiFlicker

/**
 * White balance, exposure and focus each keep their auto-enabled flag in a field separate from
 * their value, so both are held together. maxZoom is likewise separate from zoom. No field has a
 * default, so construction needs all thirty arguments.
 */
data class VideoSettings(
    val brightness: BrightnessSetting?,
    val contrast: ContrastSetting?,
    val hue: Hue?,
    val saturation: SaturationSetting?,
    val sharpness: Sharpness?,
    val gamma: GammaSetting?,
    val color: ColorSetting?,
    val whiteBalance: WhiteBalance?,
    val whiteBalanceAutoEnabled: WhiteBalanceAutoEnabled?,
    val backLightCompensation: BackLightCompensationSetting?,
    val gain: Gain?,
    val pan: PanSetting?,
    val tilt: Tilt?,
    val roll: RollSetting?,
    val zoom: ZoomSetting?,
    val exposure: ExposureSetting?,
    val exposureAutoEnabled: ExposureAutoEnabledSetting?,
    val iris: IrisSetting?,
    val focus: FocusSetting?,
    val focusAutoEnabled: FocusAutoEnabled?,
    val skinEnhancement: SkinEnhancementSetting?,
    val wideDynamicRange: WideDynamicRange?,
    val participantCount: ParticipantCount?,
    val onscreenDisplay: OnscreenDisplay?,
    val trackingSpeed: TrackingSpeed?,
    val trackingMode: TrackingMode?,
    val antiFlicker: AntiFlicker?,
    val frameSize: FrameSize?,
    val maxZoom: MaxZoomSetting?,
    val cameraMovement: CameraMovement?

) {
    /**
     * Keys are written in snake_case, so whiteBalanceAutoEnabled prints as
     * white_balance_auto_enabled. The tracking_mode entry is split across two string pieces that
     * join into one. This override replaces the generated listing, so a new field needs a matching
     * entry here.
     */
    override fun toString(): String =
        "Video(brightness=$brightness, contrast=$contrast, hue=$hue, saturation=$saturation, sharpness=$sharpness" +
            ", gamma=$gamma, color=$color, white_balance=$whiteBalance, white_balance_auto_enabled=$whiteBalanceAutoEnabled" +
            ", back_light_compensation=$backLightCompensation, gain=$gain, pan=$pan, tilt=$tilt, roll=$roll" +
            ", zoom=$zoom, exposure=$exposure, exposure_auto_enabled=$exposureAutoEnabled, iris=$iris, focus=$focus" +
            ", focus_auto_enabled=$focusAutoEnabled, skin_enhancement=$skinEnhancement, wide_dynamic_range=$wideDynamicRange" +
            ", participant_count=$participantCount, onscreen_display=$onscreenDisplay, tracking_speed=$trackingSpeed, tracking_mode=" +
            "$trackingMode, anti_flicker=$antiFlicker, frame_size=$frameSize, max_zoom=$maxZoom, camera_movement=$cameraMovement)"
}
