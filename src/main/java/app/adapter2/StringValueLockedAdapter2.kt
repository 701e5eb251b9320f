/*
 * Converts ComputerRingtone to and from a JSON object holding a nullable string value and a
 * nullable locked flag. fromJson assigns whichever of the two names appear, in any order, and
 * toJson emits them in list order.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.ComputerRingtone

object StringValueLockedAdapter2 : Adapter<ComputerRingtone> {
    /**
     * Index 0 selects value and 1 selects locked. Reordering this list without reordering the
     * branches would swap the fields.
     */
    val RESPONSE_FIELDS = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComputerRingtone {
        var value: kotlin.String? = null
        var locked: kotlin.Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // If a name repeats, the later occurrence overwrites the earlier one.
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // End of the object: fields that were not present are left null.
                    break
                }
            }
        }

        return ComputerRingtone(
            value = value,
            locked = locked
        )
    }

    /**
     * Writes into an object that the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComputerRingtone) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
