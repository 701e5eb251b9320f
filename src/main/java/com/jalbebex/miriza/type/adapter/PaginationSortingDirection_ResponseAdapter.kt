/*
 * Reads and writes PaginationSortingDirection as its raw JSON string for Apollo.
 */
package com.jalbebex.miriza.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.type.PaginationSortingDirection

object PaginationSortingDirection_ResponseAdapter : Adapter<PaginationSortingDirection> {
  /**
   * Converts the string through safeValueOf; the !! throws a NullPointerException when the reader
   * returns null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginationSortingDirection =
    PaginationSortingDirection.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginationSortingDirection) {
    // Writes the constant's rawValue as a JSON string value.
    writer.value(value.rawValue)
  }
}
