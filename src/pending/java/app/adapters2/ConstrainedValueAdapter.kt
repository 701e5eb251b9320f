/*
 * Maps a Bass between JSON and its model through three nullable fields: a nested constraints
 * object handled by OptionsAdapter, a string value and a Boolean locked. fromJson gathers the keys
 * that are present into locals and builds the Bass once the key loop ends. toJson writes all three
 * keys in list order and writes null for unset values. Neither method opens or closes the
 * enclosing object.
 */
package app.adapters2

import app.device.model.Bass
import app.device.model.ConstraintSet
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

/** [Adapter] for [Bass] */
object ConstrainedValueAdapter : Adapter<Bass> {
    /**
     * The branch numbers in fromJson follow this list's order, so the list and the branches must change
     * together.
     */
    val FIELD_NAMES = listOf("constraints", "value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Bass {
        var constraints: ConstraintSet? = null
        var value: String? = null
        var locked: Boolean? = null

        // Example: {"locked": false, "constraints": null} selects 2 and then 0. The result has
        // locked = false and constraints = null, and value stays null because its key never
        // appears.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // constraints uses the same OptionsAdapter wrapping here and in toJson. Altering
                    // one side alone makes reads and writes disagree.
                    constraints = OptionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> {
                    break@loop
                }
            }
        }

        return Bass(
            constraints = constraints,
            value = value,
            locked = locked
        )
    }

    /**
     * Every key is written even when its value is null. A Bass read from partial JSON therefore
     * comes back out with all three keys present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Bass) {
        writer.name("constraints")
        OptionsAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.constraints)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
