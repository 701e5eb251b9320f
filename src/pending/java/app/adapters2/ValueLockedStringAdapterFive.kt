/*
 * Maps Mobile_voice_commands to and from a JSON object with a nullable string value and a nullable
 * boolean locked. Neither key is checked for presence, so a missing one leaves its field null.
 */
package app.adapters2

import app.device.model.Mobile_voice_commands
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedStringAdapterFive : Adapter<Mobile_voice_commands> {
    /**
     * fromJson relies on these positions: 0 selects value and 1 selects locked.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.device.model.Mobile_voice_commands {
        var value_: String? = null
        var lockedd: Boolean? = null

        // Exits on any selectName result other than 0 or 1; a key seen twice ends up with its
        // later value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lockedd = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Mobile_voice_commands(
            value = value_,
            locked = lockedd
        )
    }

    /**
     * Both keys are written on every call, with JSON null for null fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.device.model.Mobile_voice_commands) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
