package app.adapter

import app.graphql.AudioSensing
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object LockedValueAdapter8 : Adapter {

    val fieldNames = listOf(
        "value",
        "locked"
    )
    /**
     * Branches follow fieldNames positions: 0 is value, 1 is locked. Any other result stops the
     * loop, and fields never read stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var value: String? = null
        var locked: Boolean? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters) as String?
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters) as Boolean?
                else -> break
            }
        }
        return AudioSensing(
            value = value,
            locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as AudioSensing
        // Keys are emitted in fieldNames order so d can read them back.
        writer.name("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
