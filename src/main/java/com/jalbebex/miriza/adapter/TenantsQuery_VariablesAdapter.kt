/*
 * Serializes a TenantsQuery's variables into an already open JSON object. The optional integers
 * "from" and "limit" are each written only when the caller supplied them, with "from" first.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.jalbebex.miriza.TenantsQuery

public object TenantsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: TenantsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    val adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    // Absent omits the key and Present(null) writes JSON null. For example, from = Present(20)
    // with limit absent yields only "from": 20.
    if (value.from is Optional.Present) {
      writer.name("from")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.from)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.limit)
    }
  }
}
