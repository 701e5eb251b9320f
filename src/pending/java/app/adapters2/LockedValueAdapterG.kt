package app.adapters2

import app.device.model.SecureBluetooth
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** [x7.a] for [SecureBluetooth] */
object LockedValueAdapterG : x7.a<SecureBluetooth> {
    /**
     * The branch numbers in d follow this list, so a change to the names or their order must be
     * matched in d.
     */
    val FIELD_NAMES = listOf("value", "locked")

    /**
     * value and locked are both optional and stay null when missing. If a key appears twice, the
     * last read wins.
     */
    override fun d(reader: JsonReader, customScalarAdapters: x7.f_2): SecureBluetooth {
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

        return SecureBluetooth(
            value = value,
            locked = locked
        )
    }

    override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2, value: SecureBluetooth) {
        writer.name("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)

        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
