/*
 * Converts a BatteryChargingSetting to and from a JSON object with two optional booleans, value
 * and locked; either may be null or absent and then stays null in the result.
 */
package app.adapter2

import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.BatteryChargingSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object FlagPairAdapter : Adapter<BatteryChargingSetting> {
    val FIELD_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatteryChargingSetting {
        var _value: Boolean? = null
        var _locked: Boolean? = null
        while (true) {
            // Index 0 is value and index 1 is locked, matching FIELD_NAMES; any other index ends
            // the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BatteryChargingSetting(
            value = _value,
            locked = _locked)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatteryChargingSetting) {
        // Both fields are always written, as JSON null when the property is null, so the output
        // has the same shape whatever the setting holds.
        writer.name("value")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
