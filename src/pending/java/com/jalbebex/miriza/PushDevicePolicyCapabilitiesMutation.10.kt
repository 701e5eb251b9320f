package com.jalbebex.miriza

import com.apollographql.apollo3.api.Mutation

/**
 * Apollo mutation typed by its Data result; each nested class below wraps one nullable string.
 */
class PushDevicePolicyCapabilitiesMutation: Mutation<PushDevicePolicyCapabilitiesMutation.Data> {
  /**
   * Value can be null, so readers must check it; equality compares value, so equal strings give
   * equal objects.
   */
  data class Second_incoming_call(
    val value: String?,
  )

  data class Secure_bluetooth(
    val value: String?,
  )

  data class Sensor_settings_enabled(
    val value: String?,
  )

  data class Sharpness(
    val value: String?,
  )

  data class Sidetone(
    val value: String?,
  )

  data class Skin_enhancement(
    val value: String?,
  )

  data class Smart_audio_transfer(
    val value: String?,
  )

  data class Stereo(
    val value: String?,
  )

  data class Streaming_audio(
    val value: String?,
  )

  data class Tilt(
    val value: String?,
  )

  data class Tone_control(
    val value: String?,
  )

  data class Tracking_mode(
    val value: String?,
  )

  data class Tracking_speed(
    val value: String?,
  )

  data class Treble(
    val value: String?,
  )

}
