/*
 * Maps a DefaultRingtone to and from JSON through two nullable fields, value as a string and
 * locked as a Boolean. fromJson accepts the keys in any order and builds the model once selectName
 * yields no further branch. toJson writes value first and then locked.
 */
package app.adapters2

import app.device.model.DefaultRingtone
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

/** [Adapter] for [DefaultRingtone] */
object LockedValueAdapterE : Adapter<DefaultRingtone> {
    /**
     * The branch numbers in fromJson are positions in this list. Reordering it means renumbering those
     * branches.
     */
    val FIELD_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultRingtone {
        var value: String? = null
        var locked: Boolean? = null

        // Example: {"locked": false, "value": "r1"} runs branch 1 and then branch 0, producing
        // value = "r1" and locked = false.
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

        return DefaultRingtone(
            value = value,
            locked = locked
        )
    }

    /**
     * The braces are not written here; the caller adds them around these two name and value pairs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultRingtone) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
