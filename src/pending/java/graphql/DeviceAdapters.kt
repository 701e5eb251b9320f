/*
 * Serialises one device enum and one registration input through a single Apollo Adapter, where
 * kind selects the branch. Kind 0 reads a string into DfuSupport and writes its rawValue. Other
 * kinds write a request's deviceId and tenantId fields and refuse to read. The companion holds one
 * shared instance per kind.
 */
package graphql

import com.jalbebex.miriza.prod.type.DfuSupport
import device.api2.RegisterEndUserDeviceRequest
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// kind 0 handles DfuSupport values; any other kind only writes RegisterEndUserDeviceRequest input.
class DeviceAdapters(private val kind: Int) : Adapter<Any?> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Any? =
        when (kind) {
            0 -> {
                // A null result from q() throws NullPointerException; a string that matches no
                // rawValue falls back to UNKNOWN__ and does not throw.
                val str = reader.q()!!
                DfuSupport.entries.firstOrNull { it.rawValue == str } ?: DfuSupport.UNKNOWN__
            }
            else -> throw IllegalStateException("Input type used in output position")
        }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any?,
    ) {
        when (kind) {
            0 -> writer.F((value as DfuSupport).rawValue)
            else -> {
                // A value of any other type throws ClassCastException.
                val req = value as RegisterEndUserDeviceRequest
                // No object is opened or closed here, so the writer must already be inside an
                // object.
                writer.name("deviceId")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, req.deviceId)
                writer.name("tenantId")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, req.tenantId)
            }
        }
    }

    companion object {
        /**
         * These are shared instances. The kind chosen here fixes the behaviour of both fromJson and toJson.
         */
        val dfuSupportAdapter = DeviceAdapters(0)
        val deviceInfoAdapter = DeviceAdapters(1)
    }
}
