/*
 * Reads and writes CatalogProductSortField as its raw JSON string for Apollo.
 */
package com.jalbebex.miriza.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.type.CatalogProductSortField

object CatalogProductSortField_ResponseAdapter : Adapter<CatalogProductSortField> {
  /**
   * Converts the string through safeValueOf; the !! throws a NullPointerException if the reader
   * returns null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogProductSortField =
    CatalogProductSortField.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogProductSortField) {
    // Writes the constant's rawValue as a JSON string.
    writer.value(value.rawValue)
  }
}
