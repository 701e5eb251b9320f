/*
 * Describes, as a tree of Apollo CompiledField selections, the response shape requested by the
 * pushDevicePolicyCapabilities mutation. A root field takes deviceId and productId variables, then
 * descends through capabilities, com and poly into five groups: audio, call_control, video,
 * wireless and general. Each group holds per-setting wrapper objects that expose a value, and bass
 * also has a constraints list. Every list is a private val except __root, the only public entry
 * into the tree. Leaves are declared first and parents after them, because a Kotlin object
 * initializes its properties in textual order and a parent must sit below every list it passes to
 * selections().
 */
package com.jalbebex.miriza.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.jalbebex.miriza.type.Audio
import com.jalbebex.miriza.type.BooleanValue
import com.jalbebex.miriza.type.CallControl
import com.jalbebex.miriza.type.Capabilities
import com.jalbebex.miriza.type.Com
import com.jalbebex.miriza.type.Constraints
import com.jalbebex.miriza.type.General
import com.jalbebex.miriza.type.GraphQLBoolean
import com.jalbebex.miriza.type.GraphQLFloat
import com.jalbebex.miriza.type.GraphQLString
import com.jalbebex.miriza.type.NumberValue
import com.jalbebex.miriza.type.Poly
import com.jalbebex.miriza.type.ResolvedCapabilities
import com.jalbebex.miriza.type.StringValue
import com.jalbebex.miriza.type.Video
import com.jalbebex.miriza.type.Wireless

/**
 * Holds no mutable state: each list is built once, when the object is first accessed, and is only
 * read after that. A parent field names its child list through selections(). The deepest scalar
 * path is eight fields long:
 * pushDevicePolicyCapabilities.capabilities.com.poly.audio.bass.constraints.options. Every other
 * setting ends one level higher, at its value field.
 */
public object PushDevicePolicyCapabilitiesMutationSelections {
  /**
   * Types options as [String!]. notNull() is applied to the element type before list() wraps it,
   * so the list itself may be null but each entry must be a non-null string. For example, a
   * response of null or of two strings fits the declared type, while a list containing a null
   * entry does not. Swapping the two calls would make the list required and its entries optional.
   */
  private val __constraints: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "options",
      type = GraphQLString.type.notNull().list()
    ).build()
  )

  /**
   * Bass is the only audio setting whose selection also asks for constraints; every other wrapper
   * in the file selects value alone. Constraints is nullable here, so a bass object without
   * constraints still fits the declared shape. When constraints is present, its options are read
   * at capabilities.com.poly.audio.bass.constraints.options.
   */
  private val __bass: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "constraints",
      type = Constraints.type
    )
    .selections(__constraints)
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each audio setting below gets its own one-entry list that selects value as a nullable String.
   * This matches the StringValue type that its parent entry in __audio declares. The lists are
   * identical in content, but they are separate values, so editing one setting's shape leaves the
   * others unchanged.
   */
  private val __g616: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * For a concrete path, a stereo reading arrives at
   * pushDevicePolicyCapabilities.capabilities.com.poly.audio.stereo.value. Every field along that
   * path except the root and capabilities is nullable.
   */
  private val __stereo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both the wrapper field in __audio and this value are nullable. That gives two distinct cases:
   * a treble object can be present with a null value, or the treble field itself can be null.
   */
  private val __treble: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The name strings are the field names the runtime matches against, so they must equal the
   * schema's snake_case names exactly. The Kotlin val name only mirrors them and has no effect at
   * runtime.
   */
  private val __extended_range: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __auto_pause_music: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __volume_alerts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * None of these leaves selects __typename or an id. Each setting object is identified in the
   * tree only by its field name and its position under its parent.
   */
  private val __noise_exposure_limit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __hours_on_phone_per_day: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __anti_startle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __volume_level_indicators: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __audio_quality: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __streaming_audio: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __tone_control: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __anc_timeout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __independent_volume_control: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __acoustic_fence: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __noise_block_ai: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Groups the 18 audio settings under the audio field. Each entry pairs a field name with the
   * StringValue type and with the same-named leaf list declared above; bass is the one entry whose
   * list goes a second level deeper. Adding a setting takes a new leaf list above this val and a
   * new entry here, with the name string matching the schema field. In the response, fields appear
   * in the order they are listed here.
   */
  private val __audio: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bass",
      type = StringValue.type
    )
    .selections(__bass)
    .build(),
    CompiledField.Builder(
      name = "g616",
      type = StringValue.type
    )
    .selections(__g616)
    .build(),
    CompiledField.Builder(
      name = "stereo",
      type = StringValue.type
    )
    .selections(__stereo)
    .build(),
    CompiledField.Builder(
      name = "treble",
      type = StringValue.type
    )
    .selections(__treble)
    .build(),
    CompiledField.Builder(
      name = "extended_range",
      type = StringValue.type
    )
    .selections(__extended_range)
    .build(),
    CompiledField.Builder(
      name = "auto_pause_music",
      type = StringValue.type
    )
    .selections(__auto_pause_music)
    .build(),
    CompiledField.Builder(
      name = "volume_alerts",
      type = StringValue.type
    )
    .selections(__volume_alerts)
    .build(),
    CompiledField.Builder(
      name = "noise_exposure_limit",
      type = StringValue.type
    )
    .selections(__noise_exposure_limit)
    .build(),
    CompiledField.Builder(
      name = "hours_on_phone_per_day",
      type = StringValue.type
    )
    .selections(__hours_on_phone_per_day)
    .build(),
    CompiledField.Builder(
      name = "anti_startle",
      type = StringValue.type
    )
    .selections(__anti_startle)
    .build(),
    CompiledField.Builder(
      name = "volume_level_indicators",
      type = StringValue.type
    )
    .selections(__volume_level_indicators)
    .build(),
    CompiledField.Builder(
      name = "audio_quality",
      type = StringValue.type
    )
    .selections(__audio_quality)
    .build(),
    CompiledField.Builder(
      name = "streaming_audio",
      type = StringValue.type
    )
    .selections(__streaming_audio)
    .build(),
    CompiledField.Builder(
      name = "tone_control",
      type = StringValue.type
    )
    .selections(__tone_control)
    .build(),
    CompiledField.Builder(
      name = "anc_timeout",
      type = StringValue.type
    )
    .selections(__anc_timeout)
    .build(),
    CompiledField.Builder(
      name = "independent_volume_control",
      type = StringValue.type
    )
    .selections(__independent_volume_control)
    .build(),
    CompiledField.Builder(
      name = "acoustic_fence",
      type = StringValue.type
    )
    .selections(__acoustic_fence)
    .build(),
    CompiledField.Builder(
      name = "noise_block_ai",
      type = StringValue.type
    )
    .selections(__noise_block_ai)
    .build()
  )

  /**
   * The call-control leaves start here. Like the audio leaves, each selects only a nullable String
   * value. Each must stay above __call_control so that it is already initialized when that list is
   * built.
   */
  private val __auto_mute: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * For example, this setting's reading sits at
   * pushDevicePolicyCapabilities.capabilities.com.poly.call_control.second_incoming_call.value.
   */
  private val __second_incoming_call: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __computer_volume: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __desk_phone_volume: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __mobile_phone_volume: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __computer_ringtone: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __desk_phone_ringtone: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __mobile_phone_ringtone: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __default_ringtone: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __auto_answer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __smart_audio_transfer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __call_button_lock: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __active_call_audio: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __auto_answer_cradle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __auto_connect_mobile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __auto_disconnect_cradle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __default_phone_line: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __mobile_voice_commands: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __call_announcement: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __answer_voice_prompt: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __answering_call_alert: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __mute_off_alert: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __mute_reminder_timing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __mute_reminder_volume: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __mute_alert_type: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __audio_prompt_volume: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __caller_id: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __audio_channel_tone: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __mute_reminder_mode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __mute_alerts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __over_air_subscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __range: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __computer_audio_bandwidth: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __desk_phone_audio_bandwidth: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __hd_voice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __increase_qd_headset_volume: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __close_conversation_limiting: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __sidetone: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __notification_tones: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __ring_vibration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __online_indicator: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __wearing_preference: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __audio_sensing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __dialtone: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __rocket_button: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Lists the 45 call-control settings, the largest of the five groups. All are typed StringValue,
   * and each is wired to its own leaf list above. Removing an entry drops that setting from the
   * requested shape. Reordering entries changes only the order of fields in the response, not the
   * data in them.
   */
  private val __call_control: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "auto_mute",
      type = StringValue.type
    )
    .selections(__auto_mute)
    .build(),
    CompiledField.Builder(
      name = "second_incoming_call",
      type = StringValue.type
    )
    .selections(__second_incoming_call)
    .build(),
    CompiledField.Builder(
      name = "computer_volume",
      type = StringValue.type
    )
    .selections(__computer_volume)
    .build(),
    CompiledField.Builder(
      name = "desk_phone_volume",
      type = StringValue.type
    )
    .selections(__desk_phone_volume)
    .build(),
    CompiledField.Builder(
      name = "mobile_phone_volume",
      type = StringValue.type
    )
    .selections(__mobile_phone_volume)
    .build(),
    CompiledField.Builder(
      name = "computer_ringtone",
      type = StringValue.type
    )
    .selections(__computer_ringtone)
    .build(),
    CompiledField.Builder(
      name = "desk_phone_ringtone",
      type = StringValue.type
    )
    .selections(__desk_phone_ringtone)
    .build(),
    CompiledField.Builder(
      name = "mobile_phone_ringtone",
      type = StringValue.type
    )
    .selections(__mobile_phone_ringtone)
    .build(),
    CompiledField.Builder(
      name = "default_ringtone",
      type = StringValue.type
    )
    .selections(__default_ringtone)
    .build(),
    CompiledField.Builder(
      name = "auto_answer",
      type = StringValue.type
    )
    .selections(__auto_answer)
    .build(),
    CompiledField.Builder(
      name = "smart_audio_transfer",
      type = StringValue.type
    )
    .selections(__smart_audio_transfer)
    .build(),
    CompiledField.Builder(
      name = "call_button_lock",
      type = StringValue.type
    )
    .selections(__call_button_lock)
    .build(),
    CompiledField.Builder(
      name = "active_call_audio",
      type = StringValue.type
    )
    .selections(__active_call_audio)
    .build(),
    CompiledField.Builder(
      name = "auto_answer_cradle",
      type = StringValue.type
    )
    .selections(__auto_answer_cradle)
    .build(),
    CompiledField.Builder(
      name = "auto_connect_mobile",
      type = StringValue.type
    )
    .selections(__auto_connect_mobile)
    .build(),
    CompiledField.Builder(
      name = "auto_disconnect_cradle",
      type = StringValue.type
    )
    .selections(__auto_disconnect_cradle)
    .build(),
    CompiledField.Builder(
      name = "default_phone_line",
      type = StringValue.type
    )
    .selections(__default_phone_line)
    .build(),
    CompiledField.Builder(
      name = "mobile_voice_commands",
      type = StringValue.type
    )
    .selections(__mobile_voice_commands)
    .build(),
    CompiledField.Builder(
      name = "call_announcement",
      type = StringValue.type
    )
    .selections(__call_announcement)
    .build(),
    CompiledField.Builder(
      name = "answer_voice_prompt",
      type = StringValue.type
    )
    .selections(__answer_voice_prompt)
    .build(),
    CompiledField.Builder(
      name = "answering_call_alert",
      type = StringValue.type
    )
    .selections(__answering_call_alert)
    .build(),
    CompiledField.Builder(
      name = "mute_off_alert",
      type = StringValue.type
    )
    .selections(__mute_off_alert)
    .build(),
    CompiledField.Builder(
      name = "mute_reminder_timing",
      type = StringValue.type
    )
    .selections(__mute_reminder_timing)
    .build(),
    CompiledField.Builder(
      name = "mute_reminder_volume",
      type = StringValue.type
    )
    .selections(__mute_reminder_volume)
    .build(),
    CompiledField.Builder(
      name = "mute_alert_type",
      type = StringValue.type
    )
    .selections(__mute_alert_type)
    .build(),
    CompiledField.Builder(
      name = "audio_prompt_volume",
      type = StringValue.type
    )
    .selections(__audio_prompt_volume)
    .build(),
    CompiledField.Builder(
      name = "caller_id",
      type = StringValue.type
    )
    .selections(__caller_id)
    .build(),
    CompiledField.Builder(
      name = "audio_channel_tone",
      type = StringValue.type
    )
    .selections(__audio_channel_tone)
    .build(),
    CompiledField.Builder(
      name = "mute_reminder_mode",
      type = StringValue.type
    )
    .selections(__mute_reminder_mode)
    .build(),
    CompiledField.Builder(
      name = "mute_alerts",
      type = StringValue.type
    )
    .selections(__mute_alerts)
    .build(),
    CompiledField.Builder(
      name = "over_air_subscription",
      type = StringValue.type
    )
    .selections(__over_air_subscription)
    .build(),
    CompiledField.Builder(
      name = "range",
      type = StringValue.type
    )
    .selections(__range)
    .build(),
    CompiledField.Builder(
      name = "computer_audio_bandwidth",
      type = StringValue.type
    )
    .selections(__computer_audio_bandwidth)
    .build(),
    CompiledField.Builder(
      name = "desk_phone_audio_bandwidth",
      type = StringValue.type
    )
    .selections(__desk_phone_audio_bandwidth)
    .build(),
    CompiledField.Builder(
      name = "hd_voice",
      type = StringValue.type
    )
    .selections(__hd_voice)
    .build(),
    CompiledField.Builder(
      name = "increase_qd_headset_volume",
      type = StringValue.type
    )
    .selections(__increase_qd_headset_volume)
    .build(),
    CompiledField.Builder(
      name = "close_conversation_limiting",
      type = StringValue.type
    )
    .selections(__close_conversation_limiting)
    .build(),
    CompiledField.Builder(
      name = "sidetone",
      type = StringValue.type
    )
    .selections(__sidetone)
    .build(),
    CompiledField.Builder(
      name = "notification_tones",
      type = StringValue.type
    )
    .selections(__notification_tones)
    .build(),
    CompiledField.Builder(
      name = "ring_vibration",
      type = StringValue.type
    )
    .selections(__ring_vibration)
    .build(),
    CompiledField.Builder(
      name = "online_indicator",
      type = StringValue.type
    )
    .selections(__online_indicator)
    .build(),
    CompiledField.Builder(
      name = "wearing_preference",
      type = StringValue.type
    )
    .selections(__wearing_preference)
    .build(),
    CompiledField.Builder(
      name = "audio_sensing",
      type = StringValue.type
    )
    .selections(__audio_sensing)
    .build(),
    CompiledField.Builder(
      name = "dialtone",
      type = StringValue.type
    )
    .selections(__dialtone)
    .build(),
    CompiledField.Builder(
      name = "rocket_button",
      type = StringValue.type
    )
    .selections(__rocket_button)
    .build()
  )

  /**
   * The video leaves begin here. Most select a String value, but the three lists named
   * *_auto_enabled select a Boolean instead, and their parent entries use BooleanValue. The
   * wrapper type and the scalar under value have to change together.
   */
  private val __brightness: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * For example, the contrast reading arrives at
   * pushDevicePolicyCapabilities.capabilities.com.poly.video.contrast.value as a nullable String.
   */
  private val __contrast: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __hue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __saturation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __sharpness: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __gamma: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __color: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __white_balance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selects a Boolean rather than a String, and the parent entry declares BooleanValue to match. A
   * JSON true or false under value is therefore read as a Boolean. Changing this scalar without
   * changing the parent's wrapper type would leave the two declarations disagreeing.
   */
  private val __white_balance_auto_enabled: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __back_light_compensation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __gain: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __pan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __tilt: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __roll: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __zoom: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __exposure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This is the second of the three Boolean video leaves. Exposure itself, declared just above,
   * stays a String-valued setting, so the automatic flag and the manual setting are separate
   * fields.
   */
  private val __exposure_auto_enabled: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __iris: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __focus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This is the third Boolean leaf. Focus, declared just above, remains String-valued in the same
   * way.
   */
  private val __focus_auto_enabled: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __skin_enhancement: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __wide_dynamic_range: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __participant_count: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __onscreen_display: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __tracking_speed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __tracking_mode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __anti_flicker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __frame_size: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __max_zoom: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __camera_movement: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Collects the 30 video settings. Twenty-seven entries use StringValue, and three use
   * BooleanValue: white_balance_auto_enabled, exposure_auto_enabled and focus_auto_enabled. Each
   * entry is matched to a leaf whose value scalar is of the same kind.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "brightness",
      type = StringValue.type
    )
    .selections(__brightness)
    .build(),
    CompiledField.Builder(
      name = "contrast",
      type = StringValue.type
    )
    .selections(__contrast)
    .build(),
    CompiledField.Builder(
      name = "hue",
      type = StringValue.type
    )
    .selections(__hue)
    .build(),
    CompiledField.Builder(
      name = "saturation",
      type = StringValue.type
    )
    .selections(__saturation)
    .build(),
    CompiledField.Builder(
      name = "sharpness",
      type = StringValue.type
    )
    .selections(__sharpness)
    .build(),
    CompiledField.Builder(
      name = "gamma",
      type = StringValue.type
    )
    .selections(__gamma)
    .build(),
    CompiledField.Builder(
      name = "color",
      type = StringValue.type
    )
    .selections(__color)
    .build(),
    CompiledField.Builder(
      name = "white_balance",
      type = StringValue.type
    )
    .selections(__white_balance)
    .build(),
    CompiledField.Builder(
      name = "white_balance_auto_enabled",
      type = BooleanValue.type
    )
    .selections(__white_balance_auto_enabled)
    .build(),
    CompiledField.Builder(
      name = "back_light_compensation",
      type = StringValue.type
    )
    .selections(__back_light_compensation)
    .build(),
    CompiledField.Builder(
      name = "gain",
      type = StringValue.type
    )
    .selections(__gain)
    .build(),
    CompiledField.Builder(
      name = "pan",
      type = StringValue.type
    )
    .selections(__pan)
    .build(),
    CompiledField.Builder(
      name = "tilt",
      type = StringValue.type
    )
    .selections(__tilt)
    .build(),
    CompiledField.Builder(
      name = "roll",
      type = StringValue.type
    )
    .selections(__roll)
    .build(),
    CompiledField.Builder(
      name = "zoom",
      type = StringValue.type
    )
    .selections(__zoom)
    .build(),
    CompiledField.Builder(
      name = "exposure",
      type = StringValue.type
    )
    .selections(__exposure)
    .build(),
    CompiledField.Builder(
      name = "exposure_auto_enabled",
      type = BooleanValue.type
    )
    .selections(__exposure_auto_enabled)
    .build(),
    CompiledField.Builder(
      name = "iris",
      type = StringValue.type
    )
    .selections(__iris)
    .build(),
    CompiledField.Builder(
      name = "focus",
      type = StringValue.type
    )
    .selections(__focus)
    .build(),
    CompiledField.Builder(
      name = "focus_auto_enabled",
      type = BooleanValue.type
    )
    .selections(__focus_auto_enabled)
    .build(),
    CompiledField.Builder(
      name = "skin_enhancement",
      type = StringValue.type
    )
    .selections(__skin_enhancement)
    .build(),
    CompiledField.Builder(
      name = "wide_dynamic_range",
      type = StringValue.type
    )
    .selections(__wide_dynamic_range)
    .build(),
    CompiledField.Builder(
      name = "participant_count",
      type = StringValue.type
    )
    .selections(__participant_count)
    .build(),
    CompiledField.Builder(
      name = "onscreen_display",
      type = StringValue.type
    )
    .selections(__onscreen_display)
    .build(),
    CompiledField.Builder(
      name = "tracking_speed",
      type = StringValue.type
    )
    .selections(__tracking_speed)
    .build(),
    CompiledField.Builder(
      name = "tracking_mode",
      type = StringValue.type
    )
    .selections(__tracking_mode)
    .build(),
    CompiledField.Builder(
      name = "anti_flicker",
      type = StringValue.type
    )
    .selections(__anti_flicker)
    .build(),
    CompiledField.Builder(
      name = "frame_size",
      type = StringValue.type
    )
    .selections(__frame_size)
    .build(),
    CompiledField.Builder(
      name = "max_zoom",
      type = StringValue.type
    )
    .selections(__max_zoom)
    .build(),
    CompiledField.Builder(
      name = "camera_movement",
      type = StringValue.type
    )
    .selections(__camera_movement)
    .build()
  )

  /**
   * The wireless leaves, each a nullable String value, begin here and end just before __wireless.
   */
  private val __bluetooth: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * For example, this setting's reading sits at
   * pushDevicePolicyCapabilities.capabilities.com.poly.wireless.clear_trusted_devices.value.
   */
  private val __clear_trusted_devices: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __connection_indication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __bluetooth_streaming: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __secure_bluetooth: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __exclusive_connection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Lists six wireless settings, all StringValue, which makes this the smallest of the five groups
   * under poly.
   */
  private val __wireless: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bluetooth",
      type = StringValue.type
    )
    .selections(__bluetooth)
    .build(),
    CompiledField.Builder(
      name = "clear_trusted_devices",
      type = StringValue.type
    )
    .selections(__clear_trusted_devices)
    .build(),
    CompiledField.Builder(
      name = "connection_indication",
      type = StringValue.type
    )
    .selections(__connection_indication)
    .build(),
    CompiledField.Builder(
      name = "bluetooth_streaming",
      type = StringValue.type
    )
    .selections(__bluetooth_streaming)
    .build(),
    CompiledField.Builder(
      name = "secure_bluetooth",
      type = StringValue.type
    )
    .selections(__secure_bluetooth)
    .build(),
    CompiledField.Builder(
      name = "exclusive_connection",
      type = StringValue.type
    )
    .selections(__exclusive_connection)
    .build()
  )

  /**
   * Unlike the other groups, the general leaves mix three scalar kinds. They use String here,
   * Boolean for is_online and battery_charging, and Float for battery_level.
   */
  private val __language: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selects a Boolean, and its parent entry in __general is typed BooleanValue to match.
   */
  private val __is_online: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * This is the only Float in the tree. Its parent entry battery_level uses NumberValue, so a JSON
   * number such as 85 or 0.85 under value is read as a Float.
   */
  private val __battery_level: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build()
  )

  private val __battery_charging: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Selected as a String, even though its neighbours is_online and battery_charging are Boolean.
   * Only the types declared here decide how each value is read.
   */
  private val __sensor_settings_enabled: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __restore_defaults: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __charge_vibration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __battery_status_alert: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Lists the eight general settings, which use three wrapper types. Five use StringValue,
   * is_online and battery_charging use BooleanValue, and battery_level uses NumberValue. Each
   * wrapper must agree with the scalar its leaf selects: NumberValue pairs with the Float leaf and
   * BooleanValue with a Boolean leaf.
   */
  private val __general: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "language",
      type = StringValue.type
    )
    .selections(__language)
    .build(),
    CompiledField.Builder(
      name = "is_online",
      type = BooleanValue.type
    )
    .selections(__is_online)
    .build(),
    CompiledField.Builder(
      name = "battery_level",
      type = NumberValue.type
    )
    .selections(__battery_level)
    .build(),
    CompiledField.Builder(
      name = "battery_charging",
      type = BooleanValue.type
    )
    .selections(__battery_charging)
    .build(),
    CompiledField.Builder(
      name = "sensor_settings_enabled",
      type = StringValue.type
    )
    .selections(__sensor_settings_enabled)
    .build(),
    CompiledField.Builder(
      name = "restore_defaults",
      type = StringValue.type
    )
    .selections(__restore_defaults)
    .build(),
    CompiledField.Builder(
      name = "charge_vibration",
      type = StringValue.type
    )
    .selections(__charge_vibration)
    .build(),
    CompiledField.Builder(
      name = "battery_status_alert",
      type = StringValue.type
    )
    .selections(__battery_status_alert)
    .build()
  )

  /**
   * Joins the five setting groups under poly. Each group is typed by its own type (Audio,
   * CallControl, Video, Wireless, General), and all are nullable, so the response may carry null
   * for any one group while still filling the others.
   */
  private val __poly: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "audio",
      type = Audio.type
    )
    .selections(__audio)
    .build(),
    CompiledField.Builder(
      name = "call_control",
      type = CallControl.type
    )
    .selections(__call_control)
    .build(),
    CompiledField.Builder(
      name = "video",
      type = Video.type
    )
    .selections(__video)
    .build(),
    CompiledField.Builder(
      name = "wireless",
      type = Wireless.type
    )
    .selections(__wireless)
    .build(),
    CompiledField.Builder(
      name = "general",
      type = General.type
    )
    .selections(__general)
    .build()
  )

  /**
   * A single-field level that nests poly under com; poly is nullable here.
   */
  private val __com: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "poly",
      type = Poly.type
    )
    .selections(__poly)
    .build()
  )

  /**
   * Capabilities selects only com, so everything the mutation returns about device settings sits
   * beneath com.poly.
   */
  private val __capabilities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "com",
      type = Com.type
    )
    .selections(__com)
    .build()
  )

  /**
   * The selection on the mutation's result: deviceId is a nullable String, while capabilities is
   * non-null. Under GraphQL's null rules, a null capabilities propagates up to the nearest
   * nullable ancestor. Because the root field is non-null as well, that ancestor is the response's
   * data as a whole.
   */
  private val __pushDevicePolicyCapabilities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deviceId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "capabilities",
      type = Capabilities.type.notNull()
    )
    .selections(__capabilities)
    .build()
  )

  /**
   * The public root of the tree: one non-null field, pushDevicePolicyCapabilities, of type
   * ResolvedCapabilities. Its two arguments are CompiledVariable references rather than literals,
   * so they take the values of the operation variables named deviceId and productId. Renaming
   * either variable means changing the string here too. This val is declared last so that
   * __pushDevicePolicyCapabilities, and through it every list above, is already initialized when
   * it is referenced.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pushDevicePolicyCapabilities",
      type = ResolvedCapabilities.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "deviceId",
        value = CompiledVariable("deviceId")
      ).build(),
      CompiledArgument.Builder(
        name = "productId",
        value = CompiledVariable("productId")
      ).build()
    ))
    .selections(__pushDevicePolicyCapabilities)
    .build()
  )
}
