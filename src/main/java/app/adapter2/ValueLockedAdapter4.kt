/*
 * Maps a JSON object with a string "value" and a boolean "locked" to ColorSetting and back. Both
 * fields are optional.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.ColorSetting

/**
 * Positions in FIELD_NAMES are the branch numbers in fromJson: 0 is "value" and 1 is "locked". Keep the
 * list and the branches in step.
 */
object ValueLockedAdapter4 : Adapter<ColorSetting> {
    val FIELD_NAMES = listOf("value", "locked")

    /**
     * Reads keys until selectName returns a position with no branch. For
     * {"value":"x","locked":true} it reads "x" at 0 and true at 1. For {} both stay null and the
     * result is still built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ColorSetting {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ColorSetting(
            value = value,
            locked = locked,
        )
    }

    /**
     * Writes value and then locked, each even when null, and does not open or close the object
     * itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ColorSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
