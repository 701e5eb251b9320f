package com.jalbebex.miriza

import com.apollographql.apollo3.api.Mutation

/**
 * Apollo mutation whose response type is the nested Data; deviceId is kept private, so only this
 * class reads it.
 */
class PushDevicePolicyCapabilitiesMutation(
  private val deviceId: String,
) : Mutation<PushDevicePolicyCapabilitiesMutation.Data> {
  /**
   * deviceId is nullable here though the request requires one, so a response may omit it;
   * capabilities is always present.
   */
  data class PushDevicePolicyCapabilities(
    val deviceId: String?,
    val capabilities: Capabilities,
  )

  /**
   * Any category can be null, so callers must handle each one being absent.
   */
  data class Poly(
    val audio: Audio?,
    val call_control: Call_control?,
    val video: Video?,
    val wireless: Wireless?,
    val general: General?,
  )

  /**
   * Each setting wraps a nullable String, so its value arrives as text or null and callers parse
   * it.
   */
  data class Noise_exposure_limit(
    val value: String?,
  )

  data class Noise_block_ai(
    val value: String?,
  )

  data class Rocket_button(
    val value: String?,
  )

  data class Saturation(
    val value: String?,
  )

  data class Range(
    val value: String?,
  )

  data class Pan(
    val value: String?,
  )

  data class Roll(
    val value: String?,
  )

  data class Online_indicator(
    val value: String?,
  )

  data class Participant_count(
    val value: String?,
  )

  data class Restore_defaults(
    val value: String?,
  )

  data class Notification_tones(
    val value: String?,
  )

  data class Ring_vibration(
    val value: String?,
  )

  data class Onscreen_display(
    val value: String?,
  )

  data class Over_air_subscription(
    val value: String?,
  )

  data class Mute_reminder_timing(
    val value: String?,
  )

  data class Mute_reminder_volume(
    val value: String?,
  )

  data class Mute_reminder_mode(
    val value: String?,
  )
}
