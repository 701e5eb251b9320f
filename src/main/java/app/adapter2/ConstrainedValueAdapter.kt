/*
 * Converts a BassSetting to and from the fields of one JSON object: constraints as a nested
 * object, value as a string and locked as a boolean, each of which may be null or absent. Neither
 * method opens or closes the object itself, so each call must run inside a wrapper such as obj()
 * that does.
 */
package app.adapter2

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.device3.BassSetting
import app.device3.Constraints
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ConstrainedValueAdapter : Adapter<BassSetting> {
    val FIELD_NAMES = listOf("constraints", "value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BassSetting {
        var _constraints: Constraints? = null
        var _value: String? = null
        var _locked: Boolean? = null
        while (true) {
            // A field that never appears leaves its variable null, and a repeated field overwrites
            // the earlier read, so the last one wins.
            when (reader.selectName(FIELD_NAMES)) {
                // OptionsAdapter reads the nested object; obj() enters and leaves its braces, and
                // nullable() lets an explicit null through.
                0 -> _constraints = OptionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BassSetting(
            constraints = _constraints,
            value = _value,
            locked = _locked)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BassSetting) {
        // Every field is written, in FIELD_NAMES order, with null properties written as JSON null.
        writer.name("constraints")
        OptionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.constraints)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
