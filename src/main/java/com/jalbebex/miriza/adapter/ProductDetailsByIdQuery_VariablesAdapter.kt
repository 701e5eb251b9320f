/*
 * Serializes a ProductDetailsByIdQuery's variables into an already open JSON object, writing only
 * the required "id" as a string; opening and closing the object is left to the caller.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.ProductDetailsByIdQuery

public object ProductDetailsByIdQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ProductDetailsByIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    val adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    // Written on every call, because id is not Optional.
    writer.name("id")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
  }
}
