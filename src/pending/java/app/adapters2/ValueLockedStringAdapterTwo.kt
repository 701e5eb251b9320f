/*
 * Converts MobilePhoneVolume to and from a JSON object with a nullable string value and a nullable
 * boolean locked. No key is required, so fromJson returns nulls for any that are absent.
 */
package app.adapters2

import app.device.model.MobilePhoneVolume
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedStringAdapterTwo : Adapter<MobilePhoneVolume> {
    /**
     * Index 0 maps to value and 1 maps to locked in the branches of fromJson; keep the order
     * matched.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.device.model.MobilePhoneVolume {
        var value_: String? = null
        var lockedd: Boolean? = null

        // Ends once selectName returns something other than 0 or 1; duplicate keys keep the later
        // value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lockedd = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MobilePhoneVolume(
            value = value_,
            locked = lockedd
        )
    }

    /**
     * Writes both keys on every call, null ones too.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.device.model.MobilePhoneVolume) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
