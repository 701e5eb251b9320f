/*
 * Maps a SecureBluetoothSetting to and from a JSON object with a nullable string value and a
 * nullable boolean locked, neither of which is required.
 */
package app.adapter2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.SecureBluetoothSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object LockedStringSixAdapter : Adapter<SecureBluetoothSetting> {
    val FIELD_NAMES = listOf("value", "locked")

    /**
     * For example, {"locked": true} yields value null and locked true, because the missing value
     * field leaves its variable null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecureBluetoothSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SecureBluetoothSetting(
            value = _value,
            locked = _locked)
    }

    /**
     * Only names and values are written here; the surrounding braces must come from an obj()
     * wrapper or another caller that opens the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecureBluetoothSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
