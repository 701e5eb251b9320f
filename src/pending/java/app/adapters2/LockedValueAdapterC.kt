/*
 * Reads and writes a MaxZoom as JSON, carrying a nullable string value and a nullable Boolean
 * locked. No field is required. fromJson fills in what it finds and returns once the key loop
 * stops, and toJson always emits both keys.
 */
package app.adapters2

import app.device.model.MaxZoom
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

/** [Adapter] for [MaxZoom] */
object LockedValueAdapterC : Adapter<MaxZoom> {
    /**
     * The branch numbers in fromJson follow this list's order, so renaming or reordering here means
     * editing fromJson too.
     */
    val FIELD_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaxZoom {
        var value: String? = null
        var locked: Boolean? = null

        // For {} the first call to selectName matches no branch, so the loop breaks at once and
        // the result is MaxZoom(value = null, locked = null).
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

        return MaxZoom(
            value = value,
            locked = locked
        )
    }

    /**
     * value stays a string in both directions; neither method parses it as a number.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaxZoom) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
