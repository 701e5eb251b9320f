/*
 * Converts StreamingAudioSetting to and from a JSON object with optional value (string) and locked
 * (boolean) fields. Each field is gathered into a local as its name is matched, and the result is
 * built after the loop ends.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.StreamingAudioSetting

object ValueLockedEntryAdapter : Adapter<StreamingAudioSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StreamingAudioSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Keys may arrive in either order; locked=false followed by value="x" gives the same
        // object as the reverse order.
        return StreamingAudioSetting(value = _value,locked = _locked)
    }

    /**
     * Output order is fixed: value first, then locked, each written even when null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StreamingAudioSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
