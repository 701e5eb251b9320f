package com.jalbebex.miriza

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.adapter.PushDevicePolicyCapabilitiesMutation_ResponseAdapter
import com.jalbebex.miriza.adapter.PushDevicePolicyCapabilitiesMutation_VariablesAdapter
import com.jalbebex.miriza.selections.PushDevicePolicyCapabilitiesMutationSelections
import java.io.IOException

/**
 * Leaving productId Absent omits the variable so the document default of null applies, while
 * Optional.Present(null) sends an explicit null.
 */
data class PushDevicePolicyCapabilitiesMutation(
  val deviceId: String,
  val productId: Optional<String?> = Optional.Absent,
) : Mutation<PushDevicePolicyCapabilitiesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withBooleanDefaultValues: Boolean) {
    PushDevicePolicyCapabilitiesMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = PushDevicePolicyCapabilitiesMutation_ResponseAdapter.Data.obj()

  /**
   * The selections must match the fields in OPERATION_DOCUMENT and the response adapter, or
   * parsing will not line up with the reply.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.jalbebex.miriza.type.Mutation.type
  )
  .selections(PushDevicePolicyCapabilitiesMutationSelections.__root)
  .build()

  /**
   * Both the list and each entry may be null, so callers must handle both cases.
   */
  data class Data(
    val pushDevicePolicyCapabilities: List<PushDevicePolicyCapabilities?>?,
  ) : Mutation.Data

  data class PushDevicePolicyCapabilities(
    val enabled: Boolean?,
    val key: String,
    val options: Options,
    val __typename: String,
  )

  /**
   * Each option object may be null even when options itself is present.
   */
  data class Options(
    val acoustic_fence: Acoustic_fence?,
    val active_call_audio: Active_call_audio?,
    val anc_timeout: Anc_timeout?,
    val answer_voice_prompt: Answer_voice_prompt?,
    val answering_call_alert: Answering_call_alert?,
    val anti_flicker: Anti_flicker?,
    val anti_startle: Anti_startle?,
  )

  data class Acoustic_fence(
    val value: String?,
  )

  data class Active_call_audio(
    val value: String?,
  )

  data class Anc_timeout(
    val value: String?,
  )

  data class Answer_voice_prompt(
    val value: String?,
  )

  data class Answering_call_alert(
    val value: String?,
  )

  data class Anti_flicker(
    val value: String?,
  )

  data class Anti_startle(
    val value: String?,
  )

  companion object {
    /**
     * Identifies this exact operation text, so it must change together with OPERATION_DOCUMENT or
     * anything matching operations by id would see a different operation.
     */
    const val OPERATION_ID: String =
        "a23cb088d6f46a605e3fac36c8ced0e2e657cc51e8008c8f6ccf0a0e467b8054"

    const val OPERATION_NAME: String = "PushDevicePolicyCapabilities"

    /**
     * The ${'$'} form puts a literal dollar sign into the raw string, and trimMargin strips
     * everything up to each leading "|".
     */
    val OPERATION_DOCUMENT: String =
        """
    |mutation PushDevicePolicyCapabilities(
    |  ${'$'}deviceId: String!
    |  ${'$'}productId: String = null
    |) {
    |  pushDevicePolicyCapabilities(deviceId: ${'$'}deviceId, productId: ${'$'}productId) {
    |    enabled
    |    key
    |    options {
    |      acoustic_fence {
    |        value
    |      }
    |      active_call_audio {
    |        value
    |      }
    |      anc_timeout {
    |        value
    |      }
    |      answer_voice_prompt {
    |        value
    |      }
    |      answering_call_alert {
    |        value
    |      }
    |      anti_flicker {
    |        value
    |      }
    |      anti_startle {
    |        value
    |      }
    |    }
    |  }
    |}
    """.trimMargin()
  }
}
