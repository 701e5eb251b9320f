/*
 * Reads and writes ProductData2 as a JSON object with one required key, hardwareProduct. Its
 * nested object goes to SupportedModelsAdapter through obj(), with no nullable() wrapper, so a
 * JSON null has no null path here. toJson writes the same single key.
 */
package app.adapter2

import com.apollographql.apollo3.api.missingField

import app.device3.HardwareProduct2
import app.device3.ProductData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

object HardwareProductAdapterData : Adapter<ProductData2> {
    val RESPONSE_NAMES: List<String> = listOf("hardwareProduct")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ProductData2 {
        var hardwareProduct: HardwareProduct2? = null
        // The loop runs only while selectName reports index 0, which is hardwareProduct. Any other
        // result stops it, and a repeated key replaces the earlier result.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // obj() opens the nested object, hands the reader to SupportedModelsAdapter and closes
            // the object again.
            hardwareProduct = SupportedModelsAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // If the field never arrived, the value comes from missingField(reader, "hardwareProduct").
        return ProductData2(
            hardwareProduct = hardwareProduct ?: missingField(reader, "hardwareProduct")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductData2,
    ) {
        writer.name("hardwareProduct")
        // value.hardwareProduct goes straight through obj() to SupportedModelsAdapter, with no
        // null check on this side.
        SupportedModelsAdapter.obj().toJson(writer, customScalarAdapters, value.hardwareProduct)
    }
}
