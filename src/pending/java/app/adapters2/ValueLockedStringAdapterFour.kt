/*
 * Reads and writes Desk_phone_ringtone as a JSON object with a nullable string value and a
 * nullable boolean locked. No key is required: an empty object yields a Desk_phone_ringtone with
 * both fields null.
 */
package app.adapters2

import app.device.model.Desk_phone_ringtone
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedStringAdapterFour : Adapter<Desk_phone_ringtone> {
    /**
     * Branch 0 in fromJson handles value and branch 1 handles locked, so this order must stay as
     * it is.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.device.model.Desk_phone_ringtone {
        var value_: String? = null
        var lockedd: Boolean? = null

        // Stops on the first selectName result that is not 0 or 1; repeated keys overwrite earlier
        // values.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lockedd = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Desk_phone_ringtone(
            value = value_,
            locked = lockedd
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.device.model.Desk_phone_ringtone) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
