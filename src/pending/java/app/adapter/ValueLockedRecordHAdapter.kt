package app.adapter

import app.graphql.IncreaseQdHeadsetVolume
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedRecordHAdapter : x7.a<IncreaseQdHeadsetVolume> {
    val FIELD_NAMES = listOf("value", "locked")
    /**
     * value (String?) and locked (Boolean?) are both optional. Decoding returns on the first index
     * that is neither 0 nor 1.
     */
    override fun d(reader: JsonReader, customScalarAdapters: x7.f_2):
        IncreaseQdHeadsetVolume {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> return IncreaseQdHeadsetVolume(value, locked)
            }
        }
    }

    override fun o(
        writer: JsonWriter,
        customScalarAdapters: x7.f_2,
        value: IncreaseQdHeadsetVolume
    ) {
        // Every call writes both keys, including null values, in FIELD_NAMES order.
        writer.name("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
