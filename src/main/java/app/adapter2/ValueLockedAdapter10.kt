/*
 * Reads and writes Sidetone as a JSON object with an optional string value and an optional boolean
 * locked. Neither key is required. fromJson gathers whichever keys appear, in any order, and
 * leaves the rest null. toJson always writes both keys.
 */
package app.adapter2

import app.device.model.Sidetone
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object ValueLockedAdapter10 : Adapter<Sidetone> {
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Sidetone {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            // 0 is value and 1 is locked, by position in RESPONSE_NAMES, and any other result ends
            // the loop. For example, input with only locked true gives value null and locked true.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Sidetone(
            value = value, 
            locked = locked
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Sidetone,
    ) {
        // Both names are written even when the field is null, so an absent key read earlier comes
        // back out as JSON null.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
