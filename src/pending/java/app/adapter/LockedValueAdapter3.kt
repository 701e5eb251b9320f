package app.adapter

import app.graphql.ParticipantCount
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object LockedValueAdapter3 : Adapter {

    val fieldNames = listOf(
        "value",
        "locked"
    )
    /**
     * The when branches depend on fieldNames order: 0 fills value, 1 fills locked. Any other
     * result ends the loop, and a missing field leaves null.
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
        return ParticipantCount(
            value = value,
            locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as ParticipantCount
        // Both keys are written every time, in the order d expects.
        writer.name("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
