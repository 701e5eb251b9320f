/*
 * Reads and writes a MobilePhoneRingtoneSetting as a JSON object with a nullable string value and
 * a nullable boolean locked. The braces come from the caller's obj() wrapper, so both methods work
 * only on the fields inside.
 */
package app.adapter2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.MobilePhoneRingtoneSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object LockedStringFiveAdapter : Adapter<MobilePhoneRingtoneSetting> {
    /**
     * The indexes 0 and 1 that selectName returns map to value and locked through this order.
     */
    val FIELD_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobilePhoneRingtoneSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MobilePhoneRingtoneSetting(
            value = _value,
            locked = _locked)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobilePhoneRingtoneSetting) {
        // A null property is written as JSON null, so both names appear in every output.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
