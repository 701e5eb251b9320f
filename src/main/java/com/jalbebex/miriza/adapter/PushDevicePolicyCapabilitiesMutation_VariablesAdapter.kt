/*
 * Serializes a PushDevicePolicyCapabilitiesMutation's variables into an already open JSON object.
 * The required "deviceId" comes first, then "productId" only if the caller supplied it.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.jalbebex.miriza.PushDevicePolicyCapabilitiesMutation

public object PushDevicePolicyCapabilitiesMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: PushDevicePolicyCapabilitiesMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    val adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    // Required, so it is written on every call, ahead of any optional entry.
    writer.name("deviceId")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deviceId)
    // Optional.Absent omits the key altogether, while Present(null) still writes "productId":
    // null, which the server sees as an explicit null.
    if (value.productId is Optional.Present) {
      writer.name("productId")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.productId)
    }
  }
}
