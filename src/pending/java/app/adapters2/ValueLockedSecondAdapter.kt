/*
 * Reads and writes an object with a nullable "value" string and a nullable "locked" Boolean as
 * OverAirSubscriptionSetting. No field is checked as required, so absent or null entries stay
 * null.
 */
package app.adapters2

import app.device.model.OverAirSubscriptionSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ValueLockedSecondAdapter : Adapter<OverAirSubscriptionSetting> {
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            OverAirSubscriptionSetting {
        var value: String? = null
        var locked: Boolean? = null
        // selectName maps "value" to 0 and "locked" to 1, and reports -1 at the end of the object,
        // which triggers the break. For example {"locked":false,"value":"on"} reads locked first,
        // then value, giving value "on" and locked false.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OverAirSubscriptionSetting(
                value = value,
                locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: OverAirSubscriptionSetting) {
        // The two keys are written in a fixed order whatever order they were read in, and null
        // properties are written as JSON null.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
