/*
 * Maps HoursOnPhonePerDay to and from a JSON object with a nullable string "value" and a nullable
 * boolean "locked".
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.HoursOnPhonePerDay

object ValueLockedAdapterTen : Adapter<HoursOnPhonePerDay> {
    /**
     * Positions here are the when branch numbers in fromJson: 0 for value and 1 for locked.
     */
    val FIELD_NAMES = listOf("value", "locked")

    /**
     * Neither key is required. {} gives both fields null, and a key repeated in the input keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HoursOnPhonePerDay {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return HoursOnPhonePerDay(
            value = value,
            locked = locked,
        )
    }

    /**
     * Both keys are written in list order, with null for a null property.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HoursOnPhonePerDay) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
