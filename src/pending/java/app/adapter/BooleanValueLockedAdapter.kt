/*
 * Converts an IsOnline to and from JSON as two optional keys, value and locked, both read and
 * written as nullable Booleans. fromJson reads fields of an object the caller has already opened
 * and stops at the first selectName result other than 0 or 1. toJson writes the two pairs without
 * opening or closing an object.
 */
package app.adapter

import app.graphql.IsOnline
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter

object BooleanValueLockedAdapter : Adapter<IsOnline> {
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsOnline {
        // Unlike the string value in the other value and locked adapters, value here is a Boolean.
        // An absent key or JSON null leaves either local null, and no field calls missingField.
        var value: Boolean? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return IsOnline(value = value, locked = locked)
    }

    /**
     * Both keys are always written, so an unset field becomes an explicit JSON null rather than an
     * omitted key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsOnline) {
        writer.name("value")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }

    val RESPONSE_NAMES = listOf("value", "locked")
}
