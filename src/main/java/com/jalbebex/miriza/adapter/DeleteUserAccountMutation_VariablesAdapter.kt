/*
 * Serializes a DeleteUserAccountMutation's variables into an already open JSON object, writing the
 * optional "userId" entry only when the caller supplied it.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.jalbebex.miriza.DeleteUserAccountMutation

public object DeleteUserAccountMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: DeleteUserAccountMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    val adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    // Optional.Absent leaves the key out entirely, while Present(null) still writes "userId":
    // null, so the server can tell an omitted argument from an explicit null.
    if (value.userId is Optional.Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.userId)
    }
  }
}
