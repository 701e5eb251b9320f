/*
 * Reads and writes SensorSettingsEnabled as a JSON object with a nullable string value and a
 * nullable boolean locked. Since neither key is required, input that lacks one gives that field
 * null rather than an error.
 */
package app.adapters2

import app.device.model.SensorSettingsEnabled
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedStringAdapterThree : Adapter<SensorSettingsEnabled> {
    /**
     * The when in fromJson uses these positions: 0 reads value and 1 reads locked.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.device.model.SensorSettingsEnabled {
        var value_: String? = null
        var lockedd: Boolean? = null

        // Any selectName result other than 0 or 1 ends the loop; a repeated key overwrites the
        // earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lockedd = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SensorSettingsEnabled(
            value = value_,
            locked = lockedd
        )
    }

    /**
     * Always writes both keys, null values included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.device.model.SensorSettingsEnabled) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
