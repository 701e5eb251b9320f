/*
 * Serializes a RejectUserInviteMutation's variables into a JSON object the caller has already
 * begun on the writer. It adds only the "code" entry and leaves closing the object to the caller.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.RejectUserInviteMutation

public object RejectUserInviteMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RejectUserInviteMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    val adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    // Required variable, always written as a plain string.
    writer.name("code")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.code)
  }
}
