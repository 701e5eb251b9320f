package app.adapter

import app.graphql.RegisterDeviceResult
import app.graphql.RegisterEndUserDeviceData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

/**
 * Reads and writes the registerEndUserDevice wrapper, delegating the inner object to
 * DeviceRegistrationResultAdapter.
 */
object RegisterEndUserDeviceDataAdapter : Adapter<RegisterEndUserDeviceData> {
    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): RegisterEndUserDeviceData {
        var registerEndUserDevice: RegisterDeviceResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    registerEndUserDevice =
                        DeviceRegistrationResultAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // This field is required. If it was never read, it is handed to missingField with its name
        // rather than stored as null.
        return RegisterEndUserDeviceData(
            registerEndUserDevice = registerEndUserDevice
                ?: missingField(reader, "registerEndUserDevice")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegisterEndUserDeviceData,
    ) {
        // Uses the same key that fromJson matches, so output from toJson reads back through fromJson.
        writer.name("registerEndUserDevice")
        DeviceRegistrationResultAdapter.obj().toJson(writer, customScalarAdapters, value.registerEndUserDevice)
    }

    /**
     * With a single name, any selectName result other than 0 ends the read loop.
     */
    val RESPONSE_NAMES = listOf("registerEndUserDevice")
}
