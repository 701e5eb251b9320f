/*
 * Reads and writes DfuSupport as its raw JSON string for Apollo.
 */
package com.jalbebex.miriza.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.type.DfuSupport

object DfuSupport_ResponseAdapter : Adapter<DfuSupport> {
  /**
   * Maps the string through safeValueOf; a null from the reader fails at the !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DfuSupport =
    DfuSupport.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DfuSupport) {
    // Writes rawValue as a plain string.
    writer.value(value.rawValue)
  }
}
