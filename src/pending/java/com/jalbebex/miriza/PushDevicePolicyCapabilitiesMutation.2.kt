package com.jalbebex.miriza

import com.apollographql.apollo3.api.Mutation

/**
 * Holds the nested value holders for single capability strings and the Audio settings group,
 * which bundles the audio capability types.
 */
class PushDevicePolicyCapabilitiesMutation : Mutation<PushDevicePolicyCapabilitiesMutation.Data> {

  /**
   * The value is a nullable String, so a capability that is present may still carry no setting.
   */
  data class Audio_channel_tone(
    val value: String?,
  )

  data class Audio_prompt_volume(
    val value: String?,
  )

  data class G616(
    val value: String?,
  )

  data class Stereo(
    val value: String?,
  )

  data class Treble(
    val value: String?,
  )

  data class Tone_control(
    val value: String?,
  )

  data class Extended_range(
    val value: String?,
  )

  /**
   * Every setting is nullable, so an audio group may carry any subset of settings. A null field
   * and a holder whose value is null are two distinct states.
   */
  data class Audio(
    val bass: Bass?,
    val g616: G616?,
    val stereo: Stereo?,
    val treble: Treble?,
    val extended_range: Extended_range?,
    val auto_pause_music: Auto_pause_music?,
    val volume_alerts: Volume_alerts?,
    val noise_exposure_limit: Noise_exposure_limit?,
    val hours_on_phone_per_day: Hours_on_phone_per_day?,
    val anti_startle: Anti_startle?,
    val volume_level_indicators: Volume_level_indicators?,
    val audio_quality: Audio_quality?,
    val streaming_audio: Streaming_audio?,
    val tone_control: Tone_control?,
    val anc_timeout: Anc_timeout?,
    val independent_volume_control: Independent_volume_control?,
    val acoustic_fence: Acoustic_fence?,
    val noise_block_ai: Noise_block_ai?,
  )

}
