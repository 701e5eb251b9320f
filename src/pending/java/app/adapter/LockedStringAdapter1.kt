/*
 * Converts BackLightCompensationSetting to and from JSON. The setting is a pair of an optional
 * string value and an optional boolean locked. fromJson fills the two locals as names arrive and
 * builds the result when selectName stops matching; toJson writes value and then locked.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.BackLightCompensationSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockedStringAdapter1 : Adapter<BackLightCompensationSetting> {
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BackLightCompensationSetting {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Neither field is required and there is no missingField check, so an object with
                // neither key gives a setting with both properties null.
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return BackLightCompensationSetting(
                    value = value,
                    locked = locked
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BackLightCompensationSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
