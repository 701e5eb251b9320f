/*
 * Serializes a RegisterEndUserDeviceMutation's variables into an already open JSON object. When
 * the optional "device" input object is present, it is handed to
 * RegisterEndUserDeviceRequest_InputAdapter.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.RegisterEndUserDeviceMutation
import com.jalbebex.miriza.type.adapter.RegisterEndUserDeviceRequest_InputAdapter

public object RegisterEndUserDeviceMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RegisterEndUserDeviceMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Passes the caller's custom scalar adapters on to the nested input adapter.
    val adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    // Absent omits "device" and Present(null) writes JSON null. A present value is written as a
    // nested object.
    if (value.device is Optional.Present) {
      writer.name("device")
      RegisterEndUserDeviceRequest_InputAdapter.obj().nullable().present()
          .toJson(writer, value.device, adapterContext)
    }
  }
}
