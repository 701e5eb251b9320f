/*
 * Wraps a single optional com field around a payload handled by PolyAdapter, turning the JSON
 * {"com": ...} into a ComRecord and back.
 */
package app.adapter

import app.graphql.ComPayload
import app.graphql.ComRecord
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

object ComAdapter : Adapter<ComRecord> {
  val FIELD_NAMES = listOf("com")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComRecord {
    var payload: ComPayload? = null
    // If the com key never appears, payload stays null and ComRecord(null) is returned, the same
    // result as an explicit JSON null.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The same wrapped adapter is built again in toJson. Keep both wrappings identical so that
        // reading and writing stay symmetric.
        0 -> payload = PolyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ComRecord(payload)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ComRecord,
  ) {
    // nullable() lets a null payload be written as JSON null instead of being passed to
    // PolyAdapter.
    writer.name("com")
    PolyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
  }
}
