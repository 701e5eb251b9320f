/*
 * Holds the JSON form of a DefaultPhoneLine: an optional string value and an optional Boolean
 * locked. fromJson reads the two keys into locals in any order and then builds the model. toJson
 * writes value and then locked. The caller supplies the braces of the enclosing object.
 */
package app.adapters2

import app.device.model.DefaultPhoneLine
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

/** [Adapter] for [DefaultPhoneLine] */
object LockedValueAdapterB : Adapter<DefaultPhoneLine> {
    /**
     * The branch numbers in fromJson are positions in this list. Keep the names and the branches in the
     * same order.
     */
    val FIELD_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPhoneLine {
        var value: String? = null
        var locked: Boolean? = null

        // Example: {"value": null} sets value from an explicit null and leaves locked null because
        // its key is absent. The built model therefore cannot tell a null key from a missing one.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }

        return DefaultPhoneLine(
            value = value,
            locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultPhoneLine) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
