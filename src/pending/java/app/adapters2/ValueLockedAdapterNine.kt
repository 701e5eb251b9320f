/*
 * Converts NotificationTones to and from an object with a nullable string value and a nullable
 * boolean locked. Reading tolerates either key order and missing keys, which remain null. Writing
 * always produces both keys in the order value, locked, with null for a null field. Only the
 * fields are handled here; the enclosing object must be opened and closed by the caller.
 */
package app.adapters2

import app.device.model.NotificationTones
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedAdapterNine : Adapter<NotificationTones> {
    val RESPONSE_NAMES = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationTones {
        var locked: Boolean? = null
        var value: String? = null
        // 0 selects value and 1 selects locked, per RESPONSE_NAMES. A duplicate key keeps the last
        // value read, and any other result ends the loop.
        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return NotificationTones(value, locked)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationTones) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
