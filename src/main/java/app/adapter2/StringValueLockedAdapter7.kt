/*
 * Moves ComputerVolume in and out of JSON as an object with a nullable string value and a nullable
 * locked boolean. Names are read in any order and written in a fixed order.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.ComputerVolume

object StringValueLockedAdapter7 : Adapter<ComputerVolume> {
    /**
     * Index positions in this list pick the when branch, so the list and the branches must change
     * together.
     */
    val RESPONSE_FIELDS = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComputerVolume {
        var value: kotlin.String? = null
        var locked: kotlin.Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // End of the object: fields that were not present are left null.
                    break
                }
            }
        }

        // Example: {"value": "50"} leaves locked null, giving ComputerVolume(value = "50", locked
        // = null).
        return ComputerVolume(
            value = value,
            locked = locked
        )
    }

    /**
     * Writes both keys even when they are null, and relies on the caller for the object's braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComputerVolume) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
