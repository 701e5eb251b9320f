package com.jalbebex.miriza

import com.apollographql.apollo3.api.Mutation

class PushDevicePolicyCapabilitiesMutation : Mutation<PushDevicePolicyCapabilitiesMutation.Data> {
  /**
   * Only the auto-enabled settings hold Boolean values; the others hold Strings.
   */
  data class Exposure_auto_enabled(
    val value: Boolean?
  )

  data class Exposure(
    val value: String?
  )

  data class Gain(
    val value: String?
  )

  data class Gamma(
    val value: String?
  )

  data class Contrast(
    val value: String?
  )

  data class Frame_size(
    val value: String?
  )

  data class Focus_auto_enabled(
    val value: Boolean?
  )

  data class Focus(
    val value: String?
  )

  data class Extended_range(
    val value: String?
  )

  data class Connection_indication(
    val value: String?
  )

  data class Computer_volume(
    val value: String?
  )

  data class Dialtone(
    val value: String?
  )

  data class Default_phone_line(
    val value: String?
  )

  data class Exclusive_connection(
    val value: String?
  )

  data class G616(
    val value: String?
  )

  data class Default_ringtone(
    val value: String?
  )

  data class Desk_phone_ringtone(
    val value: String?
  )

  data class Desk_phone_volume(
    val value: String?
  )

  data class Desk_phone_audio_bandwidth(
    val value: String?
  )

  /**
   * Both the list and each option may be null.
   */
  data class Constraints(
    val options: List<String?>?
  )

  /**
   * The payload field is non-null, unlike every nested value below, so Data needs
   * pushDevicePolicyCapabilities present.
   */
  data class Data(
    val pushDevicePolicyCapabilities: PushDevicePolicyCapabilities
  ) : Mutation.Data
}
