/*
 * Converts a ConnectionIndication between its JSON object form and the Kotlin value, and neither
 * field is required. fromJson walks the object's names through selectName, and toJson writes the
 * same two names back. Neither method opens or closes the object, so callers wrap the adapter with
 * obj(), as the connection settings adapter does.
 */
package app.adapter

import app.graphql.ConnectionIndication
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ConnectionIndicationAdapter : Adapter<ConnectionIndication> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionIndication {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      // selectName returns -1 once the object has no names left, which falls to else and builds
      // the result. A key seen twice keeps its last value.
      when (reader.selectName(JSON_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return ConnectionIndication(
            value = value,
            locked = locked
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionIndication) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }

  /**
   * Positions matter: selectName returns an index into this list, and the when branches in
   * fromJson map 0 to value and 1 to locked.
   */
  val JSON_NAMES = listOf("value", "locked")
}
