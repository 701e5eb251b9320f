/*
 * Maps a BackLightCompensationSetting to and from a JSON object with an optional string value and
 * an optional boolean locked. Neither field is required, so an empty object yields a setting with
 * both properties null.
 */
package app.adapter2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.BackLightCompensationSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object LockedStringAdapter : Adapter<BackLightCompensationSetting> {
    val FIELD_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BackLightCompensationSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        while (true) {
            // Fields can come in either order because each is stored before the object is built;
            // an index no branch handles ends the loop through the else branch.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BackLightCompensationSetting(
            value = _value,
            locked = _locked)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BackLightCompensationSetting) {
        // value is written before locked, in FIELD_NAMES order, and null properties become JSON
        // null.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
