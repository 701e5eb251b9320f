/*
 * Converts a BatteryCharging between JSON and its model, using two nullable Booleans stored under
 * the keys "value" and "locked". fromJson reads whichever of the two keys are present, in any
 * order, and toJson writes both keys back in a fixed order. Neither method opens or closes a JSON
 * object, so a caller supplies the braces.
 */
package app.adapters2

import app.device.model.BatteryCharging
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter

/** [Adapter] for [BatteryCharging] */
object BooleanPairAdapter3 : Adapter<BatteryCharging> {
    val FIELD_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatteryCharging {
        var value: Boolean? = null
        var locked: Boolean? = null

        // Keys may arrive in any order, and a repeated key overwrites the earlier value. An absent
        // key leaves its variable null. The loop ends when selectName returns an index that has no
        // branch.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> {
                    break@loop
                }
            }
        }

        return BatteryCharging(
            value = value,
            locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatteryCharging) {
        writer.name("value")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
