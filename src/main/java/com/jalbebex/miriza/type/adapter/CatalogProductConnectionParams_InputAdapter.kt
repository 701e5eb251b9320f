/*
 * Serializes a CatalogProductConnectionParams into a GraphQL input JSON object, writing a field
 * only when its Optional is Present. An absent field is left out entirely, while a present null is
 * still written.
 */
package com.jalbebex.miriza.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.jalbebex.miriza.type.CatalogProductConnectionParams

object CatalogProductConnectionParams_InputAdapter : CompositeAdapter<CatalogProductConnectionParams> {
  /**
   * Reading always throws, because this type is only ever sent as request input.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
      CatalogProductConnectionParams = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    value: CatalogProductConnectionParams,
    adapterContext: CompositeAdapterContext,
  ) {
    // For example, Present(null) writes "limit": null, but an absent limit writes no key at all.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.limit
      )
    }
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableAnyAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.cursor
      )
    }
    if (value.paging is Optional.Present) {
      writer.name("paging")
      PaginationPagingDirection_ResponseAdapter.nullable().present().toJson(writer,
          CustomScalarAdapters.Empty, value.paging)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      // Sort is a nullable list of input objects, and it alone passes adapterContext on to its
      // nested object adapter.
      ProductSortObject_InputAdapter.obj().list().nullable()
        .present().toJson(writer, value.sort, adapterContext)
    }
  }
}
