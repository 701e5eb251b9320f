package app.adapter

import app.graphql.ClearTrustedDevicesSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

/**
 * Both "value" and "locked" are optional. A missing key leaves that member null rather than
 * failing, and toJson writes both keys every time, whether or not they are null.
 */
internal object ValueLockedAdapter3 : Adapter<ClearTrustedDevicesSetting> {
    val fieldNames = listOf("value", "locked")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ClearTrustedDevicesSetting {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            // index of the next field in fieldNames; any other value ends the object
            when (reader.selectName(fieldNames)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ClearTrustedDevicesSetting(value, locked)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ClearTrustedDevicesSetting
    ) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
