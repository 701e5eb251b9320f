/*
 * Converts a JSON object with a single hardwareProduct entry into HardwareProductData3 and back.
 * read matches names against FIELD_NAMES and passes the nested object to
 * ProductSoftwareAdapter.wrap(). It refuses to build a result when the entry never appeared. write
 * emits the same name, then delegates the value to the same nested adapter.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.adapter.wrap
import app.device.model.HardwareProduct2
import app.device.model.HardwareProductData3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object HardwareProductAdapter : Adapter<HardwareProductData3> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HardwareProductData3 {
        var hardwareProduct: HardwareProduct2? = null
        while (true) {
            // Index 0 is the only match, and any other result ends the scan. If hardwareProduct
            // repeats, the last value read is kept.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> hardwareProduct = ProductSoftwareAdapter.wrap().read(reader, customScalarAdapters)
                else -> break
            }
        }
        if (hardwareProduct == null) {
            missingField(reader, "hardwareProduct")
            throw NullPointerException()
        }
        return HardwareProductData3(hardwareProduct)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HardwareProductData3) {
        // The name must be written before the value, because the JsonWriter pairs each name with
        // the value that follows it.
        writer.name("hardwareProduct")
        ProductSoftwareAdapter.wrap().write(writer, customScalarAdapters, value.hardwareProduct)
    }

    val FIELD_NAMES = listOf("hardwareProduct")
}
