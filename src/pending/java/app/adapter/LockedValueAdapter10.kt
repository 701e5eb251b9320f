package app.adapter

import app.graphql.HoursOnPhonePerDay
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockedValueAdapter10 : x7.a {

    val fieldNames = listOf(
        "value",
        "locked"
    )
    /**
     * Index 0 is value and 1 is locked, per fieldNames. Any other result exits the loop, and
     * fields not present remain null.
     */
    override fun d(reader: JsonReader, customScalarAdapters: x7.f_2): Any {
        var value: String? = null
        var locked: Boolean? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters) as String?
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters) as Boolean?
                else -> break
            }
        }
        return HoursOnPhonePerDay(
            value = value,
            locked = locked
        )
    }

    override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2, value: Any) {
        value as HoursOnPhonePerDay
        // Key order matches fieldNames so reading back is symmetric.
        writer.name("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
