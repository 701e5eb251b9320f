/*
 * Describes the UnregisterDevice GraphQL mutation, which takes one required String deviceId and
 * selects success and error. serializeVariables writes that id under the deviceId key. adapter
 * wraps UnregisterDeviceAdapter in notNull to read the response.
 */
package app.graphql

import app.adapter.UnregisterDeviceAdapter
import app.adapters.VariantHolder
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class UnregisterDeviceMutation(val deviceId: String) : Operation {
  override fun name(): String = "UnregisterDevice"

  override fun document(): String =
      "mutation UnregisterDevice(${'$'}deviceId: String!) { unregisterDevice(deviceId: ${'$'}deviceId) { success error } }"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // The name must come before the value, and string.writeTo then emits deviceId as a JSON
    // string.
    writer.name("deviceId")
    string.writeTo(writer, customScalarAdapters, deviceId)
  }

  override fun id(): String = "8961cda4c893230fe6e124129e52a38beb2ddf4597786df1beea79657b02ef68"

  override fun adapter(): VariantHolder = notNull(UnregisterDeviceAdapter)
}
