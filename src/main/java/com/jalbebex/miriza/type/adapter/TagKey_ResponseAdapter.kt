/*
 * Reads and writes TagKey as its raw JSON string for Apollo.
 */
package com.jalbebex.miriza.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.type.TagKey

object TagKey_ResponseAdapter : Adapter<TagKey> {
  /**
   * An unlisted string such as "SIZE" reads as UNKNOWN__, and a null fails at the !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagKey =
    TagKey.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagKey) {
    // Writes rawValue as a plain string.
    writer.value(value.rawValue)
  }
}
