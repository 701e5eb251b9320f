/*
 * Converts a ConstraintSet to and from a JSON object with one optional "options" key that holds an
 * array of strings. nullable() wraps list(), so the whole array may be null or absent, while each
 * element goes through the non-null StringAdapter.
 */
package app.adapters2

import app.device.model.ConstraintSet
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object OptionsAdapter : Adapter<ConstraintSet> {
  val FIELD_NAMES = SupportHelpers.singletonListOf("options")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConstraintSet {
    var options: List<String>? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // For {"options": ["a", "b"]} the result is ConstraintSet(options = listOf("a", "b")). For
        // {} the result is ConstraintSet(options = null).
        0 -> options =
            StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> return ConstraintSet(options = options)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ConstraintSet) {
    writer.name("options")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
        value.options)
  }
}
