/*
 * Groups 30 nullable video setting objects into one value type. equals walks the fields in
 * declaration order and returns false at the first difference. hashCode folds the same fields in
 * the same order, and toString lists them under snake_case labels inside Video(...). All fields
 * are read-only vals, so results depend only on the constructor arguments and on each field type's
 * own equals and hashCode. Some fields, such as gamma and onscreenDisplay, are value-and-locked
 * pairs compared on both parts.
 */
package app.graphql

/**
 * No field has a default, so all 30 arguments must be given, using null where a setting is
 * missing.
 */
class VideoSettings(
	val brightness: BrightnessSetting?,
	val contrast: Contrast?,
	val hue: Hue?,
	val saturation: SaturationSetting?,
	val sharpness: SharpnessSetting?,
	val gamma: GammaSetting?,
	val color: Color2?,
	val whiteBalance: WhiteBalance?,
	val whiteBalanceAutoEnabled: WhiteBalanceAutoEnabled?,
	val backLightCompensation: BackLightCompensationSetting?,
	val gain: Gain?,
	val pan: Pan?,
	val tilt: TiltSetting?,
	val roll: Roll?,
	val zoom: Zoom?,
	val exposure: ExposureSetting?,
	val exposureAutoEnabled: ExposureAutoEnabledSetting?,
	val iris: Iris?,
	val focus: FocusSetting?,
	val focusAutoEnabled: FocusAutoEnabled?,
	val skinEnhancement: SkinEnhancementSetting?,
	val wideDynamicRange: WideDynamicRange?,
	val participantCount: ParticipantCount?,
	val onscreenDisplay: OnscreenDisplaySetting?,
	val trackingSpeed: TrackingSpeed?,
	val trackingMode: TrackingMode?,
	val antiFlicker: AntiFlicker?,
	val frameSize: FrameSize?,
	val maxZoom: MaxZoomSetting?,
	val cameraMovement: CameraMovement?
) {
  /**
   * Returns at the first differing field, so the cost ranges from one to 30 comparisons.
   */
  override fun equals(o: Any?): Boolean {
    // The same reference skips all 30 field checks.
    if (this === o) return true
    // Kotlin classes are final by default, so this check admits only VideoSettings itself.
    if (o !is VideoSettings) return false
    // Nullable != compares through equals, treating null as equal to null and unequal to any
    // instance.
    if (brightness != o.brightness) return false
    if (contrast != o.contrast) return false
    if (hue != o.hue) return false
    if (saturation != o.saturation) return false
    if (sharpness != o.sharpness) return false
    if (gamma != o.gamma) return false
    if (color != o.color) return false
    if (whiteBalance != o.whiteBalance) return false
    if (whiteBalanceAutoEnabled != o.whiteBalanceAutoEnabled) return false
    if (backLightCompensation != o.backLightCompensation) return false
    if (gain != o.gain) return false
    if (pan != o.pan) return false
    if (tilt != o.tilt) return false
    if (roll != o.roll) return false
    if (zoom != o.zoom) return false
    if (exposure != o.exposure) return false
    if (exposureAutoEnabled != o.exposureAutoEnabled) return false
    if (iris != o.iris) return false
    if (focus != o.focus) return false
    if (focusAutoEnabled != o.focusAutoEnabled) return false
    if (skinEnhancement != o.skinEnhancement) return false
    if (wideDynamicRange != o.wideDynamicRange) return false
    if (participantCount != o.participantCount) return false
    if (onscreenDisplay != o.onscreenDisplay) return false
    if (trackingSpeed != o.trackingSpeed) return false
    if (trackingMode != o.trackingMode) return false
    if (antiFlicker != o.antiFlicker) return false
    if (frameSize != o.frameSize) return false
    if (maxZoom != o.maxZoom) return false
    // The last check is cameraMovement, so reaching return true means all 30 fields matched.
    if (cameraMovement != o.cameraMovement) return false
    return true
  }

  override fun hashCode(): Int {
    // result starts as the first field's hash, which is 0 when brightness is null.
    var result = brightness.hashCode()
    // Worked step: brightness hash 2 and contrast hash 3 give 31*2 + 3 = 65. The next line then
    // yields 31*65 plus hue's hash.
    result = 31 * result + contrast.hashCode()
    result = 31 * result + hue.hashCode()
    result = 31 * result + saturation.hashCode()
    result = 31 * result + sharpness.hashCode()
    result = 31 * result + gamma.hashCode()
    result = 31 * result + color.hashCode()
    result = 31 * result + whiteBalance.hashCode()
    result = 31 * result + whiteBalanceAutoEnabled.hashCode()
    result = 31 * result + backLightCompensation.hashCode()
    result = 31 * result + gain.hashCode()
    result = 31 * result + pan.hashCode()
    result = 31 * result + tilt.hashCode()
    result = 31 * result + roll.hashCode()
    result = 31 * result + zoom.hashCode()
    result = 31 * result + exposure.hashCode()
    result = 31 * result + exposureAutoEnabled.hashCode()
    result = 31 * result + iris.hashCode()
    result = 31 * result + focus.hashCode()
    result = 31 * result + focusAutoEnabled.hashCode()
    result = 31 * result + skinEnhancement.hashCode()
    result = 31 * result + wideDynamicRange.hashCode()
    result = 31 * result + participantCount.hashCode()
    result = 31 * result + onscreenDisplay.hashCode()
    result = 31 * result + trackingSpeed.hashCode()
    result = 31 * result + trackingMode.hashCode()
    result = 31 * result + antiFlicker.hashCode()
    result = 31 * result + frameSize.hashCode()
    result = 31 * result + maxZoom.hashCode()
    // Thirty fields mean repeated multiplications by 31, which overflow Int and wrap silently. The
    // hash stays deterministic anyway.
    result = 31 * result + cameraMovement.hashCode()
    return result
  }

  /**
   * Each label is the snake_case form of its property. Editing a field needs matching edits to the
   * constructor, equals, hashCode and this list.
   */
  override fun toString(): String = "Video(" +
      "brightness=" + brightness +
      ", contrast=" + contrast +
      ", hue=" + hue +
      ", saturation=" + saturation +
      ", sharpness=" + sharpness +
      ", gamma=" + gamma +
      ", color=" + color +
      ", white_balance=" + whiteBalance +
      ", white_balance_auto_enabled=" + whiteBalanceAutoEnabled +
      ", back_light_compensation=" + backLightCompensation +
      ", gain=" + gain +
      ", pan=" + pan +
      ", tilt=" + tilt +
      ", roll=" + roll +
      ", zoom=" + zoom +
      ", exposure=" + exposure +
      ", exposure_auto_enabled=" + exposureAutoEnabled +
      ", iris=" + iris +
      ", focus=" + focus +
      ", focus_auto_enabled=" + focusAutoEnabled +
      ", skin_enhancement=" + skinEnhancement +
      ", wide_dynamic_range=" + wideDynamicRange +
      ", participant_count=" + participantCount +
      ", onscreen_display=" + onscreenDisplay +
      ", tracking_speed=" + trackingSpeed +
      ", tracking_mode=" + trackingMode +
      ", anti_flicker=" + antiFlicker +
      ", frame_size=" + frameSize +
      ", max_zoom=" + maxZoom +
      ", camera_movement=" + cameraMovement +
      ")"
}
