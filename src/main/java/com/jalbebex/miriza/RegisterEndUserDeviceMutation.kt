/*
 * Describes the RegisterEndUserDevice GraphQL mutation for an Apollo client. An instance carries
 * the optional device input, and serializeVariables passes it to the generated variables adapter.
 * adapter() then parses the server reply into Data. id(), document() and name() return the
 * companion constants, so the operation text and identifier come from one place.
 */
package com.jalbebex.miriza

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.adapter.RegisterEndUserDeviceMutation_ResponseAdapter
import com.jalbebex.miriza.adapter.RegisterEndUserDeviceMutation_VariablesAdapter
import com.jalbebex.miriza.selections.RegisterEndUserDeviceMutationSelections
import com.jalbebex.miriza.type.RegisterEndUserDeviceRequest

/**
 * device defaults to Optional.Absent, which is a separate state from Optional.Present(null) even
 * though the document declares the variable nullable.
 */
data class RegisterEndUserDeviceMutation(
  val device: Optional<RegisterEndUserDeviceRequest?> = Optional.Absent
) : Mutation<RegisterEndUserDeviceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The interface overload always passes false for withBooleanDefaultValues; callers wanting true
   * must call the three-argument form directly.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) = serializeVariables(writer, customScalarAdapters, false)


  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withBooleanDefaultValues: Boolean) {
    RegisterEndUserDeviceMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> =
      RegisterEndUserDeviceMutation_ResponseAdapter.Data.obj()

  /**
   * The schema type is fully qualified because the plain name Mutation in this file means the
   * Apollo interface imported above.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.jalbebex.miriza.type.Mutation.type)
    .selections(RegisterEndUserDeviceMutationSelections.__root).build()

  data class Data(
    val registerEndUserDevice: RegisterEndUserDevice
  ) : Mutation.Data

  /**
   * Only success is non-null; error, deviceId, deviceKey and idScope may each be null in a reply.
   */
  data class RegisterEndUserDevice(
    val success: Boolean,
    val error: String?,
    val deviceId: String?,
    val deviceKey: String?,
    val idScope: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "ff85fb89c0a7e7312f6d5b6e896a5d426ee5c078e33d67490655c3d3f9c7c997"

    const val OPERATION_NAME: String = "RegisterEndUserDevice"

    /**
     * ${'$'} puts a literal dollar sign into the string, so Kotlin does not read $device as a
     * template expression.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RegisterEndUserDevice(${'$'}device: RegisterEndUserDeviceRequest) { registerEndUserDevice(device: ${'$'}device) { success error deviceId deviceKey idScope } }"
  }
}
