/*
 * Maps AnswerVoicePrompt to and from an object with a nullable string value and a nullable boolean
 * locked. fromJson accepts either key order and leaves a missing key null, so an empty object
 * gives AnswerVoicePrompt(null, null). toJson always writes value and then locked, with null where
 * a field is null. The enclosing object's start and end are the caller's job.
 */
package app.adapters2

import app.device.model.AnswerVoicePrompt
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedAdapterTwo : Adapter<AnswerVoicePrompt> {
    val RESPONSE_NAMES = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnswerVoicePrompt {
        var locked: Boolean? = null
        var value: String? = null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Constructor order is value, then locked, independent of key arrival order. The loop
        // above ends on any selectName result other than 0 or 1.
        return AnswerVoicePrompt(value, locked)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnswerVoicePrompt) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
