/*
 * Maps a Battery_status_alert to and from a JSON object with a nullable string value and a
 * nullable boolean locked. Neither key is required, so fromJson never fails on a missing key and
 * leaves that field null.
 */
package app.adapters2

import app.device.model.Battery_status_alert
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedBooleanAdapter : Adapter<Battery_status_alert> {
    /**
     * These positions match the branches in fromJson: 0 is value and 1 is locked.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.device.model.Battery_status_alert {
        var value_: String? = null
        var lockedd: Boolean? = null

        // Ends on any selectName result other than 0 or 1; a duplicate key overwrites the earlier
        // read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lockedd = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Battery_status_alert(
            value = value_,
            locked = lockedd
        )
    }

    /**
     * Writes both keys every time, null ones included, in the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.device.model.Battery_status_alert) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
