/*
 * Converts between HardwareProductData and a JSON object with a single hardwareProduct entry. The
 * nested product object is delegated to DeviceAdapter wrapped by obj().
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.device3.HardwareProduct3
import app.device3.HardwareProductData

object HardwareProductDataAdapter : Adapter<HardwareProductData> {
    val RESPONSE_FIELDS = listOf("hardwareProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HardwareProductData {
        var hardwareProduct: HardwareProduct3? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // obj() wraps DeviceAdapter so that the nested object's braces are opened and
                // closed around its reads. A repeated key overwrites the earlier value.
                0 -> hardwareProduct = DeviceAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent or null hardwareProduct is handed to missingField with the reader, so
        // HardwareProductData is never built without it.
        return HardwareProductData(
            hardwareProduct = hardwareProduct ?: missingField(reader, "hardwareProduct")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HardwareProductData) {
        writer.name("hardwareProduct")
        DeviceAdapter.obj().toJson(writer, customScalarAdapters, value.hardwareProduct)
    }
}
