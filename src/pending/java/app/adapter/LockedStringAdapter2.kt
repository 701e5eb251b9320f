/*
 * Serializes DefaultPhoneLineSetting as a JSON object with a nullable string value and a nullable
 * boolean locked. It reads the two fields in any order and writes them in list order.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.DefaultPhoneLineSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockedStringAdapter2 : Adapter<DefaultPhoneLineSetting> {
    /**
     * In fromJson, index 0 feeds value and index 1 feeds locked, so this list and the when
     * branches must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPhoneLineSetting {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return DefaultPhoneLineSetting(
                    value = value,
                    locked = locked
                )
            }
        }
    }

    /**
     * Both names are always written, with JSON null for a null property, so the output has the
     * same two keys whatever the content.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultPhoneLineSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
