package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField
import app.device3.UnregisterDeviceData
import app.device3.UnregisterDeviceData2

object UnregisterDeviceAdapter : Adapter<UnregisterDeviceData> {
    val FIELD_NAMES = listOf("unregisterDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnregisterDeviceData {
        var unregisterDevice: UnregisterDeviceData2? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // SuccessErrorAdapter goes through obj() alone here, matching the write path in
                // toJson.
                0 -> unregisterDevice = SuccessErrorAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing unregisterDevice is not passed on as null. Instead, missingField is called with
        // the reader and the field name.
        return UnregisterDeviceData (
            unregisterDevice = unregisterDevice ?: missingField(reader, "unregisterDevice")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnregisterDeviceData) {
        writer.name("unregisterDevice")
        SuccessErrorAdapter.obj().toJson(writer, customScalarAdapters, value.unregisterDevice)
    }
}
