/*
 * Reads and writes an AutoPauseMusic as a nullable string value plus a nullable boolean locked,
 * with neither key required. The caller opens and closes the enclosing JSON object, and these
 * methods handle only its two pairs.
 */
package app.adapter

import app.graphql.AutoPauseMusic
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedSettingAdapter2 : Adapter<AutoPauseMusic> {
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPauseMusic {
        // Both fields stay null if their key is absent or holds JSON null. For example, an object
        // with only value set to "on" yields locked as null.
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AutoPauseMusic(value = value, locked = locked)
    }

    /**
     * Emits value and then locked, writing JSON null for either one when it is unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoPauseMusic) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }

    val RESPONSE_NAMES = listOf("value", "locked")
}
