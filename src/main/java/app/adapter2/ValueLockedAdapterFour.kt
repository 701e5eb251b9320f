/*
 * Maps WearingPreference to and from a two-key JSON object, with "value" as a nullable string and
 * "locked" as a nullable boolean.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.WearingPreference

object ValueLockedAdapterFour : Adapter<WearingPreference> {
    /**
     * List positions are the branch numbers in fromJson: 0 reads value and 1 reads locked.
     */
    val FIELD_NAMES = listOf("value", "locked")

    /**
     * Every key is optional, so {} yields WearingPreference(value = null, locked = null). The loop
     * stops at the first selectName result that no branch handles.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WearingPreference {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return WearingPreference(
            value = value,
            locked = locked,
        )
    }

    /**
     * Writes both keys, value first, into an object the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WearingPreference) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
