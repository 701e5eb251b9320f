/*
 * Reads and writes a ClearTrustedDevicesSetting as a JSON object with an optional string value and
 * an optional boolean locked.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.ClearTrustedDevicesSetting

object ValueLockedAdapter2 : Adapter<Any> {
    val RESPONSE_NAMES = listOf("value", "locked")

    /**
     * Neither key is required. A missing key and an explicit JSON null both leave the field null,
     * and a repeated key keeps its last value. Example: {"locked": true} gives value null and
     * locked true.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return ClearTrustedDevicesSetting(value, locked)
            }
        }
    }

    /**
     * Both keys are always written, with a null field written as JSON null, so the output holds
     * two keys even when the input held none.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val obj = value as ClearTrustedDevicesSetting
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, obj.locked)
    }
}
