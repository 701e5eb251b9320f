/*
 * Converts Desk_phone_volume to and from a JSON object with a nullable string value and a nullable
 * boolean locked. A missing key is not an error; each absent one leaves its field null.
 */
package app.adapters2

import app.device.model.Desk_phone_volume
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedStringAdapterSeven : Adapter<Desk_phone_volume> {
    /**
     * The when in fromJson matches these by position: value is 0 and locked is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.device.model.Desk_phone_volume {
        var value_: String? = null
        var lockedd: Boolean? = null

        // Ends on any selectName result other than 0 or 1; a duplicate key replaces the earlier
        // value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lockedd = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Desk_phone_volume(
            value = value_,
            locked = lockedd
        )
    }

    /**
     * Both keys are always written, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.device.model.Desk_phone_volume) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
