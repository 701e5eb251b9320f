/*
 * Maps a BatteryChargingSetting to and from a JSON object holding two optional booleans, value and
 * locked. fromJson matches each incoming name by its index in RESPONSE_NAMES, and toJson writes
 * value and then locked.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.BatteryChargingSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FlagPairAdapter : Adapter<BatteryChargingSetting> {
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatteryChargingSetting {
        var value: Boolean? = null
        var locked: Boolean? = null
        while (true) {
            // A field that is absent or null stays null. If a name repeats, the later value
            // overwrites the earlier one. The object is built once selectName returns something
            // other than 0 or 1.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return BatteryChargingSetting(
                    value = value,
                    locked = locked
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatteryChargingSetting) {
        writer.name("value")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
