/*
 * Maps WhiteBalance to and from a JSON object with a nullable "value" string and a nullable
 * "locked" boolean.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.WhiteBalance

object ValueLockedAdapterSeven : Adapter<WhiteBalance> {
    /**
     * Position 0 ("value") and position 1 ("locked") are the branch numbers in fromJson, so keep
     * the two in step.
     */
    val FIELD_NAMES = listOf("value", "locked")

    /**
     * Loops until selectName gives a result with no branch. {"locked":true,"value":"auto"} fills
     * locked first and then value, with the same result as the other order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WhiteBalance {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return WhiteBalance(
            value = value,
            locked = locked,
        )
    }

    /**
     * Writes both keys, even null ones, without opening the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WhiteBalance) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
