/*
 * Bundles thirty optional video and camera settings into a single value object. Every field is
 * nullable, so a missing setting is simply null. Equality, hashing and the text form each visit
 * the fields in declared order. Two instances match only when every pair of fields matches under
 * that field's own equals, and nulls on both sides count as a match.
 */
package app.device.model

/**
 * Properties are read-only references; the hash stays stable as long as the referenced setting
 * objects do not change.
 */
class VideoSettings(
    val brightness: BrightnessSetting?,
    val contrast: ContrastSetting?,
    val hue: Hue?,
    val saturation: Saturation?,
    val sharpness: Sharpness?,
    val gamma: GammaSetting?,
    val color: ColorSetting?,
    val whiteBalance: WhiteBalanceSetting?,
    val whiteBalanceAutoEnabled: WhiteBalanceAutoEnabled?,
    val backLightCompensation: BackLightCompensation?,
    val gain: Gain?,
    val pan: PanSetting?,
    val tilt: TiltSetting?,
    val roll: RollSetting?,
    val zoom: ZoomSetting?,
    val exposure: ExposureSetting?,
    val exposureAutoEnabled: ExposureAutoEnabledSetting?,
    val iris: IrisSetting?,
    val focus: Focus?,
    val focusAutoEnabled: FocusAutoEnabled?,
    val skinEnhancement: Skin_enhancement?,
    val wideDynamicRange: WideDynamicRange?,
    val participantCount: ParticipantCountSetting?,
    val onscreenDisplay: OnscreenDisplay?,
    val trackingSpeed: TrackingSpeed?,
    val trackingMode: TrackingMode?,
    val antiFlicker: AntiFlicker?,
    val frameSize: FrameSize?,
    val maxZoom: MaxZoom?,
    val cameraMovement: CameraMovement?,
) {
    /**
     * Stops at the first differing field and returns false; field order only affects how soon a
     * mismatch is found, not the answer.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only VideoSettings instances can match; the class is final, so no subclass reaches the
        // field checks.
        if (other !is VideoSettings) return false
        if (brightness != other.brightness) return false
        if (contrast != other.contrast) return false
        if (hue != other.hue) return false
        if (saturation != other.saturation) return false
        if (sharpness != other.sharpness) return false
        // gamma uses the equals of GammaSetting, which compares its value and locked fields.
        if (gamma != other.gamma) return false
        if (color != other.color) return false
        if (whiteBalance != other.whiteBalance) return false
        if (whiteBalanceAutoEnabled != other.whiteBalanceAutoEnabled) return false
        if (backLightCompensation != other.backLightCompensation) return false
        if (gain != other.gain) return false
        if (pan != other.pan) return false
        if (tilt != other.tilt) return false
        if (roll != other.roll) return false
        if (zoom != other.zoom) return false
        if (exposure != other.exposure) return false
        if (exposureAutoEnabled != other.exposureAutoEnabled) return false
        if (iris != other.iris) return false
        if (focus != other.focus) return false
        if (focusAutoEnabled != other.focusAutoEnabled) return false
        if (skinEnhancement != other.skinEnhancement) return false
        if (wideDynamicRange != other.wideDynamicRange) return false
        if (participantCount != other.participantCount) return false
        if (onscreenDisplay != other.onscreenDisplay) return false
        if (trackingSpeed != other.trackingSpeed) return false
        if (trackingMode != other.trackingMode) return false
        if (antiFlicker != other.antiFlicker) return false
        if (frameSize != other.frameSize) return false
        if (maxZoom != other.maxZoom) return false
        if (cameraMovement != other.cameraMovement) return false
        return true
    }

    /**
     * Combines the fields as result = 31 * result + fieldHash in declared order, counting null as
     * 0, with Int overflow wrapping. Example: if all fields are null the result is 0; if only
     * contrast is set, with hash 2, the result is 2 times 31 to the 28th power, wrapped to Int.
     */
    override fun hashCode(): Int {
        // Seeds the result with brightness alone, so an object with only brightness set hashes to
        // the hash of brightness times 31 to the 29th power.
        var result = brightness?.hashCode() ?: 0
        result = 31 * result + (contrast?.hashCode() ?: 0)
        result = 31 * result + (hue?.hashCode() ?: 0)
        result = 31 * result + (saturation?.hashCode() ?: 0)
        result = 31 * result + (sharpness?.hashCode() ?: 0)
        // The hash of GammaSetting is 31 * value hash + locked hash, so a gamma with value null
        // and locked true adds 1231 at this step.
        result = 31 * result + (gamma?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (whiteBalance?.hashCode() ?: 0)
        result = 31 * result + (whiteBalanceAutoEnabled?.hashCode() ?: 0)
        result = 31 * result + (backLightCompensation?.hashCode() ?: 0)
        result = 31 * result + (gain?.hashCode() ?: 0)
        result = 31 * result + (pan?.hashCode() ?: 0)
        result = 31 * result + (tilt?.hashCode() ?: 0)
        result = 31 * result + (roll?.hashCode() ?: 0)
        result = 31 * result + (zoom?.hashCode() ?: 0)
        result = 31 * result + (exposure?.hashCode() ?: 0)
        result = 31 * result + (exposureAutoEnabled?.hashCode() ?: 0)
        result = 31 * result + (iris?.hashCode() ?: 0)
        result = 31 * result + (focus?.hashCode() ?: 0)
        result = 31 * result + (focusAutoEnabled?.hashCode() ?: 0)
        result = 31 * result + (skinEnhancement?.hashCode() ?: 0)
        result = 31 * result + (wideDynamicRange?.hashCode() ?: 0)
        result = 31 * result + (participantCount?.hashCode() ?: 0)
        result = 31 * result + (onscreenDisplay?.hashCode() ?: 0)
        result = 31 * result + (trackingSpeed?.hashCode() ?: 0)
        result = 31 * result + (trackingMode?.hashCode() ?: 0)
        result = 31 * result + (antiFlicker?.hashCode() ?: 0)
        result = 31 * result + (frameSize?.hashCode() ?: 0)
        result = 31 * result + (maxZoom?.hashCode() ?: 0)
        // A new field must be added both to equals and to this fold; hashing a field that equals
        // ignores would let equal objects hash differently.
        result = 31 * result + (cameraMovement?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Keys print in snake_case under the label Video, unlike the camelCase properties, and
        // each value prints through its own toString.
        return "Video(brightness=$brightness, contrast=$contrast, hue=$hue, saturation=$saturation, sharpness=$sharpness, gamma=$gamma, color=$color, white_balance=$whiteBalance, white_balance_auto_enabled=$whiteBalanceAutoEnabled, back_light_compensation=$backLightCompensation, gain=$gain, pan=$pan, tilt=$tilt, roll=$roll, zoom=$zoom, exposure=$exposure, exposure_auto_enabled=$exposureAutoEnabled, iris=$iris, focus=$focus, focus_auto_enabled=$focusAutoEnabled, skin_enhancement=$skinEnhancement, wide_dynamic_range=$wideDynamicRange, participant_count=$participantCount, onscreen_display=$onscreenDisplay, tracking_speed=$trackingSpeed, tracking_mode=$trackingMode, anti_flicker=$antiFlicker, frame_size=$frameSize, max_zoom=$maxZoom, camera_movement=$cameraMovement)"
    }
}
