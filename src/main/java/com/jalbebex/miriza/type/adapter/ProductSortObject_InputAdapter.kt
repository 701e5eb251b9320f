/*
 * Serializes the ProductSortObject input as JSON name/value pairs. Each enum field goes to its
 * response adapter, and present() wraps that adapter to unwrap the Optional.
 */
package com.jalbebex.miriza.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.jalbebex.miriza.type.ProductSortObject

object ProductSortObject_InputAdapter : CompositeAdapter<ProductSortObject> {
  /**
   * Input types are only written, so reading one throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
      ProductSortObject = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    value: ProductSortObject,
    adapterContext: CompositeAdapterContext,
  ) {
    // Absent fields are left out of the JSON rather than written as null. Only name/value pairs
    // are written here, so the enclosing object is opened by the caller.
    if (value.field is Optional.Present) {
      writer.name("field")
      CatalogProductSortField_ResponseAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.field)
    }
    if (value.direction is Optional.Present) {
      writer.name("direction")
      PaginationSortingDirection_ResponseAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.direction)
    }
  }
}
