/*
 * Serializes a DeviceQuery's variables into an already open JSON object by writing its single
 * required "id" as a string; the caller opens and closes the object around the call.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.DeviceQuery

public object DeviceQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: DeviceQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    val adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    // Always emitted, since id is not Optional.
    writer.name("id")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
  }
}
