/*
 * Handles AcousticFenceSetting as a JSON object of two optional fields, value as a string and
 * locked as a boolean. fromJson and toJson use the same pair of nullable scalar adapters.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.AcousticFenceSetting

object ValueLockedFieldsAdapter : Adapter<AcousticFenceSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcousticFenceSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If value appears twice, the second read replaces the first, since each match
                // simply reassigns the local.
                0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return AcousticFenceSetting(value = _value,locked = _locked)
    }

    /**
     * Null fields are written as JSON null rather than omitted, so an object read from {} is
     * written back as value null, locked null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcousticFenceSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
