/*
 * Reads and writes DeskPhoneAudioBandwidth as a JSON object with a nullable string value and a
 * nullable boolean locked. Nothing is checked for presence, so absent keys come back as null
 * instead of raising an error.
 */
package app.adapters2

import app.device.model.DeskPhoneAudioBandwidth
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedStringAdapter : Adapter<DeskPhoneAudioBandwidth> {
    /**
     * In the when branches of fromJson, index 0 is value and 1 is locked; reordering the list
     * changes which branch a key reaches.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.device.model.DeskPhoneAudioBandwidth {
        var value_: String? = null
        var lockedd: Boolean? = null

        // A second occurrence of a key replaces the first; any other selectName result ends the
        // loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lockedd = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeskPhoneAudioBandwidth(
            value = value_,
            locked = lockedd
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.device.model.DeskPhoneAudioBandwidth) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
