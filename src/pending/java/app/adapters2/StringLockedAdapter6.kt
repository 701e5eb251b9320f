/*
 * Maps AutoAnswerCradle to and from a two-field object in which value is a nullable string and
 * locked a nullable boolean. read accepts the fields in any order, and the first unmatched index
 * ends the loop. write emits both fields in FIELD_NAMES order, writing null where a field is
 * unset.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.device.model.AutoAnswerCradle
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringLockedAdapter6 : Adapter<AutoAnswerCradle> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoAnswerCradle {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            // Because the branch is chosen by position in FIELD_NAMES, reordering that list would
            // swap which local each key fills.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.read(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is required. For example, {"locked": true} gives AutoAnswerCradle(null, true).
        return AutoAnswerCradle(value, locked)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoAnswerCradle) {
        writer.name("value")
        NullableStringAdapter.write(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.write(writer, customScalarAdapters, value.locked)
    }

    val FIELD_NAMES = listOf("value", "locked")
}
