/*
 * Reads and writes a MaxZoomSetting as a JSON object with a nullable string value and a nullable
 * boolean locked. value is kept as a JSON string, and no parsing or range check happens here.
 */
package app.adapter2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.MaxZoomSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object LockedStringTwoAdapter : Adapter<MaxZoomSetting> {
    val FIELD_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaxZoomSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        while (true) {
            // Each field is stored as it is read, so the two may appear in either order.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both properties are passed through as read, null when their field was absent or null.
        return MaxZoomSetting(
            value = _value,
            locked = _locked)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaxZoomSetting) {
        // value, then locked, each written as JSON null when null.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
