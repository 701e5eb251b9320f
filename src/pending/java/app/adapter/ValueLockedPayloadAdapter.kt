/*
 * Maps a RocketButton to and from JSON with two optional keys: value, read as a nullable string,
 * and locked, read as a nullable boolean. fromJson works inside an object the caller has already
 * opened, and toJson writes the two pairs without brackets, so the caller must wrap both calls in
 * an object.
 */
package app.adapter

import app.graphql.RocketButton
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedPayloadAdapter : Adapter<RocketButton> {
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RocketButton {
        // Neither local is checked before construction, so a missing key reaches RocketButton as
        // null, and a repeated key leaves the value read last.
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            // Branch numbers follow positions in RESPONSE_NAMES, and any other result from selectName ends
            // the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RocketButton(value = value, locked = locked)
    }

    /**
     * Both keys are written unconditionally, so a RocketButton with both fields null becomes two
     * explicit JSON nulls.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RocketButton,
    ) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }

    val RESPONSE_NAMES = listOf("value", "locked")
}
