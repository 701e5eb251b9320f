/*
 * Converts an object holding a nullable "value" string and a nullable "locked" Boolean to and from
 * VolumeAlertsSetting, with no required entries, so absent ones stay null.
 */
package app.adapters2

import app.device.model.VolumeAlertsSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ValueLockedThirdAdapter : Adapter<VolumeAlertsSetting> {
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            VolumeAlertsSetting {
        var value: String? = null
        var locked: Boolean? = null
        // The branch numbers follow the list positions, and the loop breaks when selectName
        // reports the end of the object. For example {"locked":null} leaves both properties null,
        // and a name that appears twice keeps its second value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return VolumeAlertsSetting(
                value = value,
                locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: VolumeAlertsSetting) {
        // Both names are written on every call, using JSON null where a property is null.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
