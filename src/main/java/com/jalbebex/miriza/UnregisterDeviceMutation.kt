/*
 * Describes a GraphQL mutation that unregisters one device by its id and reports back a success
 * flag plus an optional error message. Apollo takes the text, name and id from the three accessors
 * and writes deviceId through UnregisterDeviceMutation_VariablesAdapter. It then parses the
 * response with the adapter from adapter() into Data, whose single unregisterDevice field holds
 * the result.
 */
package com.jalbebex.miriza

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.adapter.UnregisterDeviceMutation_ResponseAdapter
import com.jalbebex.miriza.adapter.UnregisterDeviceMutation_VariablesAdapter
import com.jalbebex.miriza.selections.UnregisterDeviceMutationSelections

/**
 * deviceId maps to the non-null String! variable, so it has no default, unlike the Optional
 * arguments of the tenants query.
 */
data class UnregisterDeviceMutation(
  val deviceId: String,
) : Mutation<UnregisterDeviceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates with withBooleanDefaultValues set to false, the only value this path uses.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) = serializeVariables(writer, customScalarAdapters, false)


  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    UnregisterDeviceMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = UnregisterDeviceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = com.jalbebex.miriza.type.Mutation.type
    )
    .selections(selections = UnregisterDeviceMutationSelections.__root)
    .build()

  data class Data(
    val unregisterDevice: UnregisterDevice,
  ) : Mutation.Data

  /**
   * success is non-null, while error is nullable to match the unmarked String field in the
   * document.
   */
  data class UnregisterDevice(
    val success: Boolean,
    val error: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "8961cda4c893230fe6e124129e52a38beb2ddf4597786df1beea79657b02ef68"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation UnregisterDevice(${'$'}deviceId: String!) { unregisterDevice(deviceId: ${'$'}deviceId) { success error } }"

    const val OPERATION_NAME: String = "UnregisterDevice"
  }
}
