/*
 * Reads and writes the TenantDetails fragment as JSON. fromJson collects the object's fields by
 * their index in RESPONSE_NAMES into local slots and then builds the fragment; toJson writes id,
 * then name.
 */
package com.jalbebex.miriza.fragment

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TenantDetailsImpl_ResponseAdapter {
  object TenantDetails : CompositeAdapter<com.jalbebex.miriza.fragment.TenantDetails> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        com.jalbebex.miriza.fragment.TenantDetails {
      // Fields may arrive in any order, so each value is held here until the loop ends.
      var id: String? = null
      var name: String? = null
      // Only indexes 0 and 1 fill a slot; any other result from selectName ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // id is non-null in the schema, so a response without it throws a NullPointerException here;
      // name may stay null.
      return com.jalbebex.miriza.fragment.TenantDetails(id = id!!, name = name)
    }

    override fun toJson(
      writer: JsonWriter,
      value: com.jalbebex.miriza.fragment.TenantDetails,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }
}
