package app.adapter

import app.graphql.ClearTrustedDevicesSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Both "value" and "locked" are optional. A missing key leaves that member null rather than
 * failing, and o writes both keys every time, whether or not they are null.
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
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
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
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
