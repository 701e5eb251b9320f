/*
 * Apollo adapter whose behaviour depends on id. READER (id 0) converts a JSON value to a
 * DfuSupport by its rawValue, and serializes one back the same way. WRITER (id 1) only serializes
 * a DeviceTenantInput as its deviceId and tenantId fields; calling fromJson with it raises an
 * error.
 */
package app.graphql.adapters

import app.graphql.type.DeviceTenantInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.stage.type.DfuSupport
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/** Index 0 reads and writes [DfuSupport]; any other index only writes a [DeviceTenantInput]. */
class DfuSupportAdapter(private val id: Int) : Adapter<Any> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        when (id) {
            0 -> {
                // The !! throws NullPointerException if the read yields null.
                val rawValue = reader.q()!!
                // A raw value that matches no entry becomes UNKNOWN__ instead of failing.
                return DfuSupport.entries.firstOrNull { it.rawValue == rawValue } ?: DfuSupport.UNKNOWN__
            }

            else -> error("Input type used in output position")
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        when (id) {
            0 -> writer
                .F((value as DfuSupport).rawValue)

            else -> {
                // The cast throws ClassCastException if the value is not a DeviceTenantInput.
                val input = value as DeviceTenantInput
                writer.name("deviceId")
                // Each field is written through NullableStringAdapter, so a null value is written
                // as JSON null.
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.deviceId)
                writer.name("tenantId")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.tenantId)
            }
        }
    }

    companion object {
        @JvmField
        val WRITER = DfuSupportAdapter(1)

        @JvmField
        val READER = DfuSupportAdapter(0)
    }
}
