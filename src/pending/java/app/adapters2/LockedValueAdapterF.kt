/*
 * Turns JSON into a MobilePhoneRingtone and back, handling a nullable string value and a nullable
 * Boolean locked. No key is required, so fromJson never fails because a key is missing. toJson
 * writes both keys whether or not they hold values.
 */
package app.adapters2

import app.device.model.MobilePhoneRingtone
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

/** [Adapter] for [MobilePhoneRingtone] */
object LockedValueAdapterF : Adapter<MobilePhoneRingtone> {
    /**
     * The branch numbers in fromJson index this list. Keep the names and the branches in the same order.
     */
    val FIELD_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobilePhoneRingtone {
        var value: String? = null
        var locked: Boolean? = null

        // Each pass reads one recognised key and its value. The loop stops only when selectName
        // returns an index that matches neither branch.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }

        return MobilePhoneRingtone(
            value = value,
            locked = locked
        )
    }

    /**
     * Example: value = null and locked = true writes "value":null followed by "locked":true.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobilePhoneRingtone) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
