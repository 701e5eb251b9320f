/*
 * Serializes the RegisterEndUserDeviceRequest input as JSON name/value pairs, writing each string
 * field through StringAdapter wrapped by present().
 */
package com.jalbebex.miriza.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.jalbebex.miriza.type.RegisterEndUserDeviceRequest

object RegisterEndUserDeviceRequest_InputAdapter : CompositeAdapter<RegisterEndUserDeviceRequest> {
  /**
   * Reading throws IllegalStateException, since this input type is only written.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
      RegisterEndUserDeviceRequest = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    value: RegisterEndUserDeviceRequest,
    adapterContext: CompositeAdapterContext,
  ) {
    // An absent deviceId is omitted from the JSON instead of being sent as null. No object is
    // begun or ended here, so the caller frames the pairs.
    if (value.deviceId is Optional.Present) {
      writer.name("deviceId")
      StringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.deviceId)
    }
    // tenantId follows the same rule, and the fields come out in the order deviceId, tenantId.
    if (value.tenantId is Optional.Present) {
      writer.name("tenantId")
      StringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.tenantId)
    }
  }
}
