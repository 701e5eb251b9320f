/*
 * Serializes a TenantQuery's variables into an already open JSON object, writing its one required
 * "tenantId" as a string; the caller opens and closes the object.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.TenantQuery

public object TenantQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: TenantQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    val adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    // Not Optional, so it is emitted on every call.
    writer.name("tenantId")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.tenantId)
  }
}
