/*
 * Converts Battery_level to and from a JSON object whose value is a nullable double and whose
 * locked is a nullable boolean. Both keys are optional: an object with only locked, for example,
 * gives a Battery_level with value null.
 */
package app.adapters2

import app.device.model.Battery_level
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedDoubleAdapter : Adapter<Battery_level> {
    /**
     * Branch 0 in fromJson reads value and branch 1 reads locked, following the order of this
     * list.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.device.model.Battery_level {
        var value_: Double? = null
        var lockedd: Boolean? = null

        // Runs until selectName returns neither 0 nor 1; repeated keys keep their last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value_ = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> lockedd = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Battery_level(
            value = value_,
            locked = lockedd
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.device.model.Battery_level) {
        writer.name("value")
        // The same adapter writes value here as reads it in fromJson, so the two must change together.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)

        // locked is written even when it is null, so the output always has both keys.
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
