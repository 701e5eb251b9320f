/*
 * Apollo mutation that unregisters one device by id. It writes deviceId as a string variable and
 * parses the success and error fields through UnregisterDeviceAdapter.
 */
package app.device.model

import app.adapters2.UnregisterDeviceAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation

data class UnregisterDeviceMutation(
    val deviceId: String
) : Mutation<UnregisterDeviceData> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "UnregisterDevice"

    override fun id(): String = "8961cda4c893230fe6e124129e52a38beb2ddf4597786df1beea79657b02ef68"

    override fun adapter() = UnregisterDeviceAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("deviceId")
        // Follows the name so the pair reads deviceId: value. The document declares String!, so
        // the plain StringAdapter is used with no nullable wrapper.
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)
    }

    companion object {
        private val OPERATION_DOCUMENT: String = "mutation UnregisterDevice(\$deviceId: String!) { unregisterDevice(deviceId: \$deviceId) { success error } }"
    }
}
