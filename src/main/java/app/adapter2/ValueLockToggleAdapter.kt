/*
 * Reads and writes NotificationTones from an object with a string "value" and a boolean "locked".
 */
package app.adapter2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.NotificationTones
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * NotificationTones stores the "locked" key in locked. Both properties are nullable and stay
 * null when their key is absent.
 */
object ValueLockToggleAdapter : Adapter<NotificationTones> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationTones {
        var value: String? = null
        var isLocked: Boolean? = null

        // Keys may arrive in any order, and a repeated key overwrites the earlier read. The object
        // is returned from inside the loop the moment selectName returns neither 0 nor 1, so
        // {"value": "b"} yields value = "b", locked = null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isLocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return NotificationTones(value = value, locked = isLocked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationTones) {
        // Writes both keys every time, null properties as JSON null, leaving the enclosing braces
        // to the caller.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }

    /**
     * The indexes 0 and 1 in the when branches refer to these two entries in this order.
     */
    val RESPONSE_NAMES = listOf(
        "value",
        "locked",
    )
}
