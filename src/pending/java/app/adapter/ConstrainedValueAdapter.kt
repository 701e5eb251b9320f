/*
 * Converts a BassSetting between its JSON object form and the Kotlin type. fromJson collects the
 * constraints, value and locked fields in whatever order they arrive, and toJson writes the same
 * three names back in a fixed order. Neither method opens or closes the surrounding object, so
 * both expect the reader or writer to already be inside it.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.BassSetting
import app.graphql.Options
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConstrainedValueAdapter : Adapter<BassSetting> {
    /**
     * Order matters: fromJson maps indices 0, 1 and 2 of this list to constraints, value and
     * locked, so reordering the names without changing the branches would mix up the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("constraints", "value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BassSetting {
        var constraints: Options? = null
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> constraints = OptionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return BassSetting(
                    constraints = constraints,
                    value = value,
                    locked = locked
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BassSetting) {
        writer.name("constraints")
        OptionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.constraints)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
