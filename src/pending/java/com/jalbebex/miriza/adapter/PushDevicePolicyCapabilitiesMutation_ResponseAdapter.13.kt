package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.PushDevicePolicyCapabilitiesMutation

object PushDevicePolicyCapabilitiesMutation_ResponseAdapter {
  /**
   * Reads and writes the video capability fields by name.
   */
  object Video : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Video> {
    /**
     * selectName returns a position in this list, and the branches in fromJson are keyed by those
     * positions, so the order here must match them: "hue" is at 2, so branch 2 fills __hue.
     * Inserting or reordering a name without renumbering every later branch makes fields land in
     * the wrong slot.
     */
    val RESPONSE_NAMES: List<String> = listOf("brightness", "contrast", "hue", "saturation", "sharpness", 
        "gamma", "color", "white_balance", "white_balance_auto_enabled", 
        "back_light_compensation", "gain", "pan", "tilt", "roll", "zoom", "exposure", 
        "exposure_auto_enabled", "iris", "focus", "focus_auto_enabled", "skin_enhancement", 
        "wide_dynamic_range", "participant_count", "onscreen_display", "tracking_speed", 
        "tracking_mode", "anti_flicker", "frame_size", "max_zoom", "camera_movement")

    /**
     * Expects the reader to be inside an object that the caller has already begun, since nothing
     * here begins or ends it. A name that never appears leaves its field null, and a name that
     * appears twice keeps the value read last.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        PushDevicePolicyCapabilitiesMutation.Video {
      // Every field starts as null so that an absent key and an explicit null give the same
      // result.
      var __brightness: PushDevicePolicyCapabilitiesMutation.Brightness? = null
      var __contrast: PushDevicePolicyCapabilitiesMutation.Contrast? = null
      var __hue: PushDevicePolicyCapabilitiesMutation.Hue? = null
      var __saturation: PushDevicePolicyCapabilitiesMutation.Saturation? = null
      var __sharpness: PushDevicePolicyCapabilitiesMutation.Sharpness? = null
      var __gamma: PushDevicePolicyCapabilitiesMutation.Gamma? = null
      var __color: PushDevicePolicyCapabilitiesMutation.Color? = null
      var __white_balance: PushDevicePolicyCapabilitiesMutation.White_balance? = null
      var __white_balance_auto_enabled: PushDevicePolicyCapabilitiesMutation.White_balance_auto_enabled? =
          null
      var __back_light_compensation: PushDevicePolicyCapabilitiesMutation.Back_light_compensation?
          = null
      var __gain: PushDevicePolicyCapabilitiesMutation.Gain? = null
      var __pan: PushDevicePolicyCapabilitiesMutation.Pan? = null
      var __tilt: PushDevicePolicyCapabilitiesMutation.Tilt? = null
      var __roll: PushDevicePolicyCapabilitiesMutation.Roll? = null
      var __zoom: PushDevicePolicyCapabilitiesMutation.Zoom? = null
      var __exposure: PushDevicePolicyCapabilitiesMutation.Exposure? = null
      var __exposure_auto_enabled:
          PushDevicePolicyCapabilitiesMutation.Exposure_auto_enabled? = null
      var __iris: PushDevicePolicyCapabilitiesMutation.Iris? = null
      var __focus: PushDevicePolicyCapabilitiesMutation.Focus? = null
      var __focus_auto_enabled: PushDevicePolicyCapabilitiesMutation.Focus_auto_enabled? = null
      var __skin_enhancement: PushDevicePolicyCapabilitiesMutation.Skin_enhancement? = null
      var __wide_dynamic_range: PushDevicePolicyCapabilitiesMutation.Wide_dynamic_range? = null
      var __participant_count: PushDevicePolicyCapabilitiesMutation.Participant_count? = null
      var __onscreen_display: PushDevicePolicyCapabilitiesMutation.Onscreen_display? = null
      var __tracking_speed: PushDevicePolicyCapabilitiesMutation.Tracking_speed? = null
      var __tracking_mode: PushDevicePolicyCapabilitiesMutation.Tracking_mode? = null
      var __anti_flicker: PushDevicePolicyCapabilitiesMutation.Anti_flicker? = null
      var __frame_size: PushDevicePolicyCapabilitiesMutation.Frame_size? = null
      var __max_zoom: PushDevicePolicyCapabilitiesMutation.Max_zoom? = null
      var __camera_movement: PushDevicePolicyCapabilitiesMutation.Camera_movement? = null
      while (true) {
        // Any result without a matching branch, including the end of the object, stops the loop;
        // the object is then built from whatever was read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper turns a JSON null into a null field instead of failing, and
          // obj() hands the nested object to its own adapter.
          0 -> __brightness = Brightness.obj().nullable().fromJson(reader, adapterContext)
          1 -> __contrast = Contrast.obj().nullable().fromJson(reader, adapterContext)
          2 -> __hue = Hue.obj().nullable().fromJson(reader, adapterContext)
          3 -> __saturation = Saturation.obj().nullable().fromJson(reader, adapterContext)
          4 -> __sharpness = Sharpness.obj().nullable().fromJson(reader, adapterContext)
          5 -> __gamma = Gamma.obj().nullable().fromJson(reader, adapterContext)
          6 -> __color = Color.obj().nullable().fromJson(reader, adapterContext)
          7 -> __white_balance = White_balance.obj().nullable().fromJson(reader, adapterContext)
          // The branch number must stay equal to the name's position in RESPONSE_NAMES, here
          // "white_balance_auto_enabled" at 8.
          8 -> __white_balance_auto_enabled =
              White_balance_auto_enabled.obj().nullable().fromJson(reader, adapterContext)
          9 -> __back_light_compensation =
              Back_light_compensation.obj().nullable().fromJson(reader, adapterContext)
          10 -> __gain = Gain.obj().nullable().fromJson(reader, adapterContext)
          11 -> __pan = Pan.obj().nullable().fromJson(reader, adapterContext)
          12 -> __tilt = Tilt.obj().nullable().fromJson(reader, adapterContext)
          13 -> __roll = Roll.obj().nullable().fromJson(reader, adapterContext)
          14 -> __zoom = Zoom.obj().nullable().fromJson(reader, adapterContext)
          15 -> __exposure = Exposure.obj().nullable().fromJson(reader, adapterContext)
          16 -> __exposure_auto_enabled =
              Exposure_auto_enabled.obj().nullable().fromJson(reader, adapterContext)
          17 -> __iris = Iris.obj().nullable().fromJson(reader, adapterContext)
          18 -> __focus = Focus.obj().nullable().fromJson(reader, adapterContext)
          19 -> __focus_auto_enabled =
              Focus_auto_enabled.obj().nullable().fromJson(reader, adapterContext)
          20 -> __skin_enhancement =
              Skin_enhancement.obj().nullable().fromJson(reader, adapterContext)
          21 -> __wide_dynamic_range =
              Wide_dynamic_range.obj().nullable().fromJson(reader, adapterContext)
          22 -> __participant_count =
              Participant_count.obj().nullable().fromJson(reader, adapterContext)
          23 -> __onscreen_display =
              Onscreen_display.obj().nullable().fromJson(reader, adapterContext)
          24 -> __tracking_speed = Tracking_speed.obj().nullable().fromJson(reader, adapterContext)
          25 -> __tracking_mode = Tracking_mode.obj().nullable().fromJson(reader, adapterContext)
          26 -> __anti_flicker = Anti_flicker.obj().nullable().fromJson(reader, adapterContext)
          27 -> __frame_size = Frame_size.obj().nullable().fromJson(reader, adapterContext)
          28 -> __max_zoom = Max_zoom.obj().nullable().fromJson(reader, adapterContext)
          // 29 is the last position in RESPONSE_NAMES; a thirty-first name needs branch 30.
          29 -> __camera_movement = Camera_movement.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // All thirty fields are passed by name, so the constructor's parameter order does not matter
      // here, but a field added to the list needs a variable, a branch and an argument here.
      return PushDevicePolicyCapabilitiesMutation.Video(
        brightness = __brightness,
        contrast = __contrast,
        hue = __hue,
        saturation = __saturation,
        sharpness = __sharpness,
        gamma = __gamma,
        color = __color,
        white_balance = __white_balance,
        white_balance_auto_enabled = __white_balance_auto_enabled,
        back_light_compensation = __back_light_compensation,
        gain = __gain,
        pan = __pan,
        tilt = __tilt,
        roll = __roll,
        zoom = __zoom,
        exposure = __exposure,
        exposure_auto_enabled = __exposure_auto_enabled,
        iris = __iris,
        focus = __focus,
        focus_auto_enabled = __focus_auto_enabled,
        skin_enhancement = __skin_enhancement,
        wide_dynamic_range = __wide_dynamic_range,
        participant_count = __participant_count,
        onscreen_display = __onscreen_display,
        tracking_speed = __tracking_speed,
        tracking_mode = __tracking_mode,
        anti_flicker = __anti_flicker,
        frame_size = __frame_size,
        max_zoom = __max_zoom,
        camera_movement = __camera_movement
      )
    }

    /**
     * Writes all thirty names every time, in the same order as RESPONSE_NAMES, with a null field
     * written as a JSON null rather than left out. As with reading, the caller must have begun the
     * object and must end it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      value: PushDevicePolicyCapabilitiesMutation.Video,
      adapterContext: CompositeAdapterContext,
    ) {
      // Each name must be written immediately before its value; splitting the pair or writing two
      // names in a row breaks the JSON structure.
      writer.name("brightness")
      Brightness.obj().nullable().toJson(writer, value.brightness, adapterContext)
      writer.name("contrast")
      Contrast.obj().nullable().toJson(writer, value.contrast, adapterContext)
      writer.name("hue")
      Hue.obj().nullable().toJson(writer, value.hue, adapterContext)
      writer.name("saturation")
      Saturation.obj().nullable().toJson(writer, value.saturation, adapterContext)
      writer.name("sharpness")
      Sharpness.obj().nullable().toJson(writer, value.sharpness, adapterContext)
      writer.name("gamma")
      Gamma.obj().nullable().toJson(writer, value.gamma, adapterContext)
      writer.name("color")
      Color.obj().nullable().toJson(writer, value.color, adapterContext)
      writer.name("white_balance")
      White_balance.obj().nullable().toJson(writer, value.white_balance, adapterContext)
      writer.name("white_balance_auto_enabled")
      White_balance_auto_enabled.obj().nullable().toJson(writer,
          value.white_balance_auto_enabled, adapterContext)
      writer.name("back_light_compensation")
      Back_light_compensation.obj().nullable().toJson(writer, value.back_light_compensation,
          adapterContext)
      writer.name("gain")
      Gain.obj().nullable().toJson(writer, value.gain, adapterContext)
      writer.name("pan")
      Pan.obj().nullable().toJson(writer, value.pan, adapterContext)
      writer.name("tilt")
      Tilt.obj().nullable().toJson(writer, value.tilt, adapterContext)
      writer.name("roll")
      Roll.obj().nullable().toJson(writer, value.roll, adapterContext)
      writer.name("zoom")
      Zoom.obj().nullable().toJson(writer, value.zoom, adapterContext)
      writer.name("exposure")
      Exposure.obj().nullable().toJson(writer, value.exposure, adapterContext)
      writer.name("exposure_auto_enabled")
      Exposure_auto_enabled.obj().nullable().toJson(writer, value.exposure_auto_enabled,
          adapterContext)
      writer.name("iris")
      Iris.obj().nullable().toJson(writer, value.iris, adapterContext)
      writer.name("focus")
      Focus.obj().nullable().toJson(writer, value.focus, adapterContext)
      writer.name("focus_auto_enabled")
      Focus_auto_enabled.obj().nullable().toJson(writer, value.focus_auto_enabled, adapterContext)
      writer.name("skin_enhancement")
      Skin_enhancement.obj().nullable().toJson(writer, value.skin_enhancement, adapterContext)
      writer.name("wide_dynamic_range")
      Wide_dynamic_range.obj().nullable().toJson(writer, value.wide_dynamic_range, adapterContext)
      writer.name("participant_count")
      Participant_count.obj().nullable().toJson(writer, value.participant_count, adapterContext)
      writer.name("onscreen_display")
      Onscreen_display.obj().nullable().toJson(writer, value.onscreen_display, adapterContext)
      writer.name("tracking_speed")
      Tracking_speed.obj().nullable().toJson(writer, value.tracking_speed, adapterContext)
      writer.name("tracking_mode")
      Tracking_mode.obj().nullable().toJson(writer, value.tracking_mode, adapterContext)
      writer.name("anti_flicker")
      Anti_flicker.obj().nullable().toJson(writer, value.anti_flicker, adapterContext)
      writer.name("frame_size")
      Frame_size.obj().nullable().toJson(writer, value.frame_size, adapterContext)
      writer.name("max_zoom")
      Max_zoom.obj().nullable().toJson(writer, value.max_zoom, adapterContext)
      writer.name("camera_movement")
      // The last name written must be paired with its value before the caller ends the object.
      Camera_movement.obj().nullable().toJson(writer, value.camera_movement, adapterContext)
    }
  }
}
