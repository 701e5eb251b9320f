/*
 * Converts a JSON object with "value" and "locked" keys to and from FocusAutoEnabled, reading and
 * writing both fields as nullable booleans.
 */
package app.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device3.FocusAutoEnabled
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BooleanPairAdapter2 : Adapter<FocusAutoEnabled> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FocusAutoEnabled {
        var enabled: Boolean? = null
        var locked: Boolean? = null

        // Keys may come in any order, and a repeated key keeps its later value. The object is
        // returned once selectName gives anything other than 0 or 1, so {"locked": false} yields
        // value = null, locked = false.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return FocusAutoEnabled(value = enabled, locked = locked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FocusAutoEnabled) {
        // Only the two name/value pairs are written; the caller opens and closes the surrounding
        // object.
        writer.name("value")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }

    /**
     * selectName returns a position in this list, so "value" is branch 0 and "locked" is branch 1.
     */
    val RESPONSE_NAMES = listOf(
        "value",
        "locked",
    )
}
