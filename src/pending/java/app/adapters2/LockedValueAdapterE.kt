package app.adapters2

import app.device.model.DefaultRingtone
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/** [Adapter] for [DefaultRingtone] */
object LockedValueAdapterE : Adapter<DefaultRingtone> {
    /**
     * The branch numbers in d are positions in this list. Reordering it means renumbering those
     * branches.
     */
    val FIELD_NAMES = listOf("value", "locked")

    /**
     * Both fields are optional and stay null when absent. A duplicate key keeps the later value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultRingtone {
        var value: String? = null
        var locked: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    value = x7.c_2.d.d(reader, customScalarAdapters)
                }
                1 -> {
                    locked = x7.c_2.f.d(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }

        return DefaultRingtone(
            value = value,
            locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultRingtone) {
        writer.name("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)

        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
