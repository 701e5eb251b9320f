/*
 * Converts a JSON object with a string "value" and a boolean "locked" into a NoiseBlockAi and
 * back. The reader must already be inside the object; keys come in any order, and absent ones
 * become null. toJson writes both keys, emitting JSON null for a null property, without opening or
 * closing the object.
 */
package app.adapter

import app.graphql.NoiseBlockAi
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object ValueLockedCopyAdapter2: Adapter<NoiseBlockAi> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoiseBlockAi {
        var value: String? = null
        var locked: Boolean? = null
        loop@ while (true) {
            // selectName gives 0 for "value" and 1 for "locked", and returns -1 once no keys are
            // left, which exits through the labelled break.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return NoiseBlockAi(
            value,
            locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoiseBlockAi) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
