/*
 * Maps an object with a required "supportedModels" array, each element parsed by
 * ProductModelAdapter, to HardwareProduct2 and back.
 */
package app.adapter2

import com.apollographql.apollo3.api.list

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import app.device3.HardwareProduct2
import app.device3.SupportedModel as ProductModel
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object SupportedModelsAdapter : Adapter<HardwareProduct2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HardwareProduct2 {
        var supportedModels: List<ProductModel>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The array has no nullable() wrapper, so it is read as a list of objects.
                0 -> supportedModels = ProductModelAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent "supportedModels" key makes missingField end parsing with an error. Otherwise
        // the list is copied into a new ArrayList for the constructor.
        return HardwareProduct2(
            ArrayList(supportedModels ?: missingField(reader, "supportedModels"))
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HardwareProduct2) {
        writer.name("supportedModels")
        // The stored models are cast to List<ProductModel> before each is written as an object.
        ProductModelAdapter.obj().list().toJson(writer, customScalarAdapters, value.supportedModels as List<ProductModel>)
    }

    val RESPONSE_NAMES = listOf(
        "supportedModels",
    )
}
