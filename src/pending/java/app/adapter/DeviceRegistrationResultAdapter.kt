package app.adapter

import app.graphql.RegisterDeviceResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import x7.c_2

object DeviceRegistrationResultAdapter : Adapter<RegisterDeviceResult> {
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceResult {
        var success: Boolean? = null
        var error: String? = null
        var deviceId: String? = null
        var deviceKey: String? = null
        var idScope: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // success uses adapter c_2.b, while the four String fields below all use c_2.d.
                0 -> success = c_2.b.d(reader, customScalarAdapters)
                1 -> error = c_2.d.d(reader, customScalarAdapters)
                2 -> deviceId = c_2.d.d(reader, customScalarAdapters)
                3 -> deviceKey = c_2.d.d(reader, customScalarAdapters)
                4 -> idScope = c_2.d.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only success is required. The other four fields stay null when absent, so a result
        // carrying just success still builds.
        return RegisterDeviceResult(
            success = success ?: z8.c_2.A(reader, "success"),
            error = error,
            deviceId = deviceId,
            deviceKey = deviceKey,
            idScope = idScope
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegisterDeviceResult,
    ) {
        // o writes every key in RESPONSE_NAMES order, whether or not its value is null.
        writer.name("success")
        c_2.b.o(writer, customScalarAdapters, value.success)
        writer.name("error")
        c_2.d.o(writer, customScalarAdapters, value.error)
        writer.name("deviceId")
        c_2.d.o(writer, customScalarAdapters, value.deviceId)
        writer.name("deviceKey")
        c_2.d.o(writer, customScalarAdapters, value.deviceKey)
        writer.name("idScope")
        c_2.d.o(writer, customScalarAdapters, value.idScope)
    }

    /**
     * Positions 0 to 4 must line up with the when branches in d.
     */
    val RESPONSE_NAMES = listOf("success", "error", "deviceId", "deviceKey", "idScope")
}
