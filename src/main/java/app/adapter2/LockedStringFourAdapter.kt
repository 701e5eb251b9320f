/*
 * Converts a DefaultRingtoneSetting to and from a JSON object holding a nullable string value and
 * a nullable boolean locked, with no required field.
 */
package app.adapter2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.DefaultRingtoneSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object LockedStringFourAdapter : Adapter<DefaultRingtoneSetting> {
    val FIELD_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultRingtoneSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        // Each pass reads one field; if value appears twice, the second read replaces the first,
        // and a field that never appears leaves its variable null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The setting is built only after the loop, once every present field has been read.
        return DefaultRingtoneSetting(
            value = _value,
            locked = _locked)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultRingtoneSetting) {
        // Output order is value, then locked.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
