/*
 * Converts ToneControl to and from an object with a nullable string "value" and a nullable boolean
 * "locked".
 */
package app.adapter2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device3.ToneControl
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedAdapter : Adapter<ToneControl> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToneControl {
        var value: String? = null
        var locked: Boolean? = null

        // Parsing returns inside the loop as soon as selectName gives anything other than 0 or 1.
        // A key that never appeared leaves its field null, and a duplicate key keeps its later
        // value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return ToneControl(value = value, locked = locked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToneControl) {
        // Only the two name/value pairs are written, a null as JSON null; the caller opens and
        // closes the object.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }

    /**
     * "value" maps to branch 0 and "locked" to branch 1 by their position here.
     */
    val RESPONSE_NAMES = listOf(
        "value",
        "locked",
    )
}
