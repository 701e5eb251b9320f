/*
 * Reads and writes AnsweringCallAlert as an object with a nullable string "value" and a nullable
 * boolean "locked".
 */
package app.adapter2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.AnsweringCallAlert
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * AnsweringCallAlert keeps the "locked" key in locked, for both reading and writing.
 */
object ValueLockOptionAdapter : Adapter<AnsweringCallAlert> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnsweringCallAlert {
        var value: String? = null
        var isLocked: Boolean? = null

        // Each pass stores one recognised key; a repeated key replaces the earlier value. When
        // selectName returns anything but 0 or 1, the object is built from whatever was read, so
        // {"locked": true} gives value = null, locked = true.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isLocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return AnsweringCallAlert(value = value, locked = isLocked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnsweringCallAlert) {
        // The "value" pair comes first, then "locked"; a null property is written as JSON null,
        // not omitted.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }

    /**
     * Changing this order would swap which branch fills which field.
     */
    val RESPONSE_NAMES = listOf(
        "value",
        "locked",
    )
}
