/*
 * Turns a JSON object with value and locked into ActiveCallAudioSetting and back. value is read as
 * a nullable string and locked as a nullable boolean, and neither field is required.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.ActiveCallAudioSetting

object ValueLockedInfoAdapter : Adapter<ActiveCallAudioSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveCallAudioSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        loop@ while (true) {
            // The index from selectName picks the branch by RESPONSE_NAMES order: 0 is value, 1 is
            // locked, and anything else ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // No validation happens here. Any string value is kept as read, and a missing locked stays
        // null rather than defaulting to false.
        return ActiveCallAudioSetting(value = _value,locked = _locked)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveCallAudioSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
