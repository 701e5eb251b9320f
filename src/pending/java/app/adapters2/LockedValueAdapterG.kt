/*
 * Encodes and decodes a SecureBluetooth with two nullable fields: value, read and written as a
 * string, and locked, as a Boolean. fromJson collects the keys into locals before building the
 * model. toJson writes them back in list order, so a round trip may reorder the keys but keeps
 * their values.
 */
package app.adapters2

import app.device.model.SecureBluetooth
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

/** [Adapter] for [SecureBluetooth] */
object LockedValueAdapterG : Adapter<SecureBluetooth> {
    /**
     * The branch numbers in fromJson follow this list, so a change to the names or their order must be
     * matched in fromJson.
     */
    val FIELD_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecureBluetooth {
        var value: String? = null
        var locked: Boolean? = null

        // An absent key and a key holding JSON null both leave the local null, and both reach the
        // model as null.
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

        return SecureBluetooth(
            value = value,
            locked = locked
        )
    }

    /**
     * The caller supplies the braces; only the two pairs are written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecureBluetooth) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
