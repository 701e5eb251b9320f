/*
 * Maps ParticipantCount to and from a JSON object carrying a nullable string "value" and a
 * nullable boolean "locked".
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.ParticipantCount

/**
 * FIELD_NAMES order decides the branch numbers in fromJson, so "value" must stay first and "locked"
 * second.
 */
object ValueLockedAdapterThree : Adapter<ParticipantCount> {
    val FIELD_NAMES = listOf("value", "locked")

    /**
     * Expects the reader to be inside the object already. Each selectName position fills one
     * variable, and a result with no branch ends the loop. Example: {"value":"10","locked":false}
     * gives value = "10" and locked = false.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantCount {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The result is built even when a key is missing, since neither field goes through
        // missingField.
        return ParticipantCount(
            value = value,
            locked = locked,
        )
    }

    /**
     * Writes both keys, null ones included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParticipantCount) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
