package app.adapter

import app.graphql.UnregisterDeviceData
import app.graphql.UnregisterDeviceResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object UnregisterDeviceAdapter : Adapter {

    val fieldNames = listOf(
        "unregisterDevice"
    )
    /**
     * unregisterDevice is wrapped only by obj(), not by nullable() as the nested settings
     * adapters are. toJson uses the same wrapping.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var unregisterDevice: UnregisterDeviceResult? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> unregisterDevice = SuccessErrorResultAdapter.obj().fromJson(reader, customScalarAdapters) as UnregisterDeviceResult?
                else -> break
            }
        }
        // If the field was never read, it is not left null but passed with its name to missingField.
        return UnregisterDeviceData(
            unregisterDevice = unregisterDevice ?: missingField(reader, "unregisterDevice")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as UnregisterDeviceData
        writer.name("unregisterDevice")
        SuccessErrorResultAdapter.obj().toJson(writer, customScalarAdapters, value.unregisterDevice)
    }
}
