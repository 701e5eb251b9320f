/*
 * Apollo mutation that sends an optional device registration request and reads back success,
 * error, device id, device key and id scope. Apollo calls serializeVariables to write the device
 * variable and adapter() to parse the response into RegisterEndUserDeviceData.
 */
package app.device.model

import app.adapters2.RegisterEndUserDeviceDataAdapter
import graphql.DeviceAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional

data class RegisterEndUserDeviceMutation(
    val device: Optional<RegisterEndUserDeviceRequest?>
) : Mutation<RegisterEndUserDeviceData> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "RegisterEndUserDevice"

    override fun id(): String = "ff85fb89c0a7e7312f6d5b6e896a5d426ee5c078e33d67490655c3d3f9c7c997"

    override fun adapter() = RegisterEndUserDeviceDataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("device")
        // The name must be written first because toJson emits only the value. The request adapter
        // is wrapped with nullable and present to match the Optional, nullable property.
        DeviceAdapters.registerEndUserDeviceRequest.obj().nullable().present().toJson(writer, customScalarAdapters, device)
    }

    companion object {
        /**
         * The $device variable has no "!", so it accepts the null a nullable request can carry.
         */
        private val OPERATION_DOCUMENT: String = "mutation RegisterEndUserDevice(\$device: RegisterEndUserDeviceRequest) { registerEndUserDevice(device: \$device) { success error deviceId deviceKey idScope } }"
    }
}
