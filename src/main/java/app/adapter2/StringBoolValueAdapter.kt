/*
 * Converts an object with a nullable string "value" and a nullable boolean "locked" to
 * AnswerVoicePrompt and back.
 */
package app.adapter2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device3.AnswerVoicePrompt
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringBoolValueAdapter : Adapter<AnswerVoicePrompt> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnswerVoicePrompt {
        var value: String? = null
        var isLocked: Boolean? = null

        // The result is returned from inside the loop as soon as selectName yields anything other
        // than 0 or 1. Fields whose keys never appeared stay null, and a repeated key keeps its
        // later value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The local isLocked goes to the constructor's locked parameter.
                1 -> isLocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return AnswerVoicePrompt(value = value, locked = isLocked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnswerVoicePrompt) {
        // Null properties are written as JSON null, so both keys always appear in the output.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }

    val RESPONSE_NAMES = listOf(
        "value",
        "locked",
    )
}
