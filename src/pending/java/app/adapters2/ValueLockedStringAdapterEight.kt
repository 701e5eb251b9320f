/*
 * Converts Mute_alert_type to and from a JSON object holding a nullable string value and a
 * nullable boolean locked. Both keys are optional, so fromJson never calls missingField and
 * returns nulls for whatever is absent.
 */
package app.adapters2

import app.device.model.Mute_alert_type
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedStringAdapterEight : Adapter<Mute_alert_type> {
    /**
     * The order of this list gives the branch numbers in fromJson: value at 0 and locked at 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.device.model.Mute_alert_type {
        var value_: String? = null
        var lockedd: Boolean? = null

        // Each pass assigns one field, and a repeated key keeps its latest value; the loop stops
        // on any other selectName result.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lockedd = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Builds the result even when neither key was seen, giving both fields null.
        return Mute_alert_type(
            value = value_,
            locked = lockedd
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.device.model.Mute_alert_type) {
        // Writes the same two keys, in the same order, that fromJson looks for.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
