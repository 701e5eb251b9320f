/*
 * Converts between a JSON object holding one key, hardwareProduct, and a HardwareProductData whose
 * single field is read and written by AvailableSoftwareAdapter wrapped with obj(). Neither
 * fromJson nor toJson begins or ends an object itself, so the caller must already have the
 * enclosing object open.
 */
package app.adapters2

import app.device.model.AvailableSoftware
import app.device.model.HardwareProductData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object HardwareProductAdapter2 : Adapter<app.device.model.HardwareProductData> {
    /**
     * Each position in this list is the selectName result that fromJson matches, so 0 means
     * hardwareProduct.
     */
    val RESPONSE_NAMES: List<String> = listOf("hardwareProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.device.model.HardwareProductData {
        var hardware_product: AvailableSoftware? = null

        // Reads keys until selectName gives anything other than 0; if the key appears twice, the
        // later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hardware_product = AvailableSoftwareAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // required field: fails when it is missing
        if (hardware_product == null) missingField(reader, "hardwareProduct")

        return HardwareProductData(
            hardwareProduct = hardware_product
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.device.model.HardwareProductData) {
        writer.name("hardwareProduct")
        // This is the same AvailableSoftwareAdapter chain as in fromJson; change both together.
        AvailableSoftwareAdapter.obj().toJson(writer, customScalarAdapters, value.hardwareProduct)

    }
}
