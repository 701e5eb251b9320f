/*
 * Maps HdVoice to and from a JSON object holding a nullable "value" string and a nullable "locked"
 * boolean.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.HdVoice

object ValueLockedAdapterTwo : Adapter<HdVoice> {
    /**
     * The order here sets the branch numbers in fromJson: 0 for value and 1 for locked.
     */
    val FIELD_NAMES = listOf("value", "locked")

    /**
     * All keys are optional. {"locked":true} yields HdVoice(value = null, locked = true), and a
     * JSON null for either key also gives null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdVoice {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return HdVoice(
            value = value,
            locked = locked,
        )
    }

    /**
     * Writes value and then locked, each even when null, and leaves the object's braces to the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdVoice) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
