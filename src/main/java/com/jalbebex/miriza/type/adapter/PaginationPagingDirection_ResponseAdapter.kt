/*
 * Reads and writes PaginationPagingDirection as its raw JSON string for Apollo.
 */
package com.jalbebex.miriza.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.type.PaginationPagingDirection

object PaginationPagingDirection_ResponseAdapter : Adapter<PaginationPagingDirection> {
  /**
   * Converts the string through safeValueOf; the !! throws a NullPointerException if the reader
   * returns null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginationPagingDirection =
    PaginationPagingDirection.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginationPagingDirection) {
    // Writes the constant's rawValue as a JSON string.
    writer.value(value.rawValue)
  }
}
