/*
 * Serializes a ProductCatalogQuery's variables into an already open JSON object. When the optional
 * "params" input object is present, it is handed to CatalogProductConnectionParams_InputAdapter.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.ProductCatalogQuery
import com.jalbebex.miriza.type.adapter.CatalogProductConnectionParams_InputAdapter

public object ProductCatalogQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ProductCatalogQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Holds the caller's custom scalar adapters for the nested input adapter below.
    val adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    if (value.params is Optional.Present) {
      writer.name("params")
      // present() unwraps the Optional, nullable() writes a null value as JSON null, and obj()
      // writes the nested fields as an object.
      CatalogProductConnectionParams_InputAdapter.obj().nullable().present()
          .toJson(writer, value.params, adapterContext)
    }
  }
}
