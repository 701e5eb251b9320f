/*
 * Describes the RegisterEndUserDevice GraphQL mutation: its name, its query text and its operation
 * id. It also defines how the device variable is written to JSON and which adapter reads the
 * response. The selection asks for success, error, deviceId, deviceKey and idScope, the same
 * fields RegisterDeviceResult holds.
 */
package app.graphql

import app.adapter.RegisterEndUserDeviceDataAdapter
import app.adapters.VariantHolder
import app.graphql.adapters.DfuSupportAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class RegisterEndUserDeviceMutation(val device: DataWrapper) : Operation {
  override fun name(): String = "RegisterEndUserDevice"

  /**
   * ${'$'} puts a literal dollar sign into the query, because a bare $ would start Kotlin string
   * interpolation.
   */
  override fun document(): String =
      "mutation RegisterEndUserDevice(${'$'}device: RegisterEndUserDeviceRequest) { registerEndUserDevice(device: ${'$'}device) { success error deviceId deviceKey idScope } }"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // The key must be written before its value, and the wrapped adapter then writes device under
    // it.
    writer.name("device")
    present(nullable(notNull(DfuSupportAdapter.WRITER)))
            .writeTo(writer, customScalarAdapters, device)
  }

  override fun id(): String = "ff85fb89c0a7e7312f6d5b6e896a5d426ee5c078e33d67490655c3d3f9c7c997"

  override fun adapter(): VariantHolder = notNull(RegisterEndUserDeviceDataAdapter)
}
