/*
 * Maps AnsweringCallAlert to and from an object with a nullable string value and a nullable
 * boolean locked. On read the keys may appear in any order, and a missing one stays null; for
 * example, an object with only value "x" gives AnsweringCallAlert("x", null). On write both keys
 * always appear, value before locked, including nulls. The caller opens and closes the object.
 */
package app.adapters2

import app.device.model.AnsweringCallAlert
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedAdapterSix : Adapter<AnsweringCallAlert> {
    val RESPONSE_NAMES = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnsweringCallAlert {
        var locked: Boolean? = null
        var value: String? = null
        // Index 0 maps to value and 1 to locked, as in RESPONSE_NAMES. A repeated key overwrites,
        // and any other result ends the loop.
        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AnsweringCallAlert(value, locked)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnsweringCallAlert) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
