/*
 * Reads and writes an AutoAnswer as a JSON object whose "value" and "locked" keys are both
 * optional. fromJson loops over the keys in any order and returns once selectName gives an index
 * outside 0..1. toJson writes both keys every time, so absent fields come out as JSON null.
 */
package app.adapter

import app.graphql.AutoAnswer
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

/**
 * Unlike BooleanLockedStateAdapter, value here is a String? read with NullableStringAdapter. locked keeps
 * NullableBooleanAdapter.
 */
object ValueLockedRecordAAdapter : Adapter<AutoAnswer> {
    val FIELD_NAMES = listOf("value", "locked")
    /**
     * The reader must already be inside an object, because only names and values are read here and
     * never the braces. For example, {"locked": false} yields AutoAnswer(null, false).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoAnswer {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return AutoAnswer(value, locked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoAnswer) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
