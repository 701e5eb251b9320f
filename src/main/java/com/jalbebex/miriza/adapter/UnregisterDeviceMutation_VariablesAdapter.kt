/*
 * Serializes an UnregisterDeviceMutation's variables into an already open JSON object, writing
 * just the required "deviceId" as a string; opening and closing the object is the caller's job.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.UnregisterDeviceMutation

public object UnregisterDeviceMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UnregisterDeviceMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    val adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    // Not Optional, so it is written on every call.
    writer.name("deviceId")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deviceId)
  }
}
