/*
 * Converts a JSON object that describes a supported model to and from SupportedModel, reading a
 * plain string name, an untyped launch date and three nested objects through their own adapters.
 * Four of the five entries are required and are checked with missingField after the loop.
 * launchDate alone may be absent or null. Writing emits the five names in list order.
 */
package app.adapters2

import app.device.model.Documentation
import app.device.model.EdgesModelOne
import app.device.model.EdgesModelTwo
import app.device.model.SupportedModel
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.missingField

object ProductLineAdapter : Adapter<SupportedModel> {
    /**
     * The positions match the when branches: 0 is name, 1 launchDate, 2 modelProducts, 3
     * modelImages and 4 documentation.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "launchDate", "modelProducts",
            "modelImages", "documentation")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SupportedModel {
        var name: String? = null
        // Typed Any? because NullableAnyAdapter returns whatever JSON value it finds, such as a
        // string, number, map, list or null, with no custom scalar mapping.
        var launchDate: Any? = null
        var modelProducts: EdgesModelTwo? = null
        var modelImages: EdgesModelOne? = null
        var documentation: Documentation? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // No missingField check follows for this entry, so an absent launchDate and an
                // explicit JSON null both leave it null.
                1 -> launchDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> modelProducts = EdgesAdapterTwo.obj().fromJson(reader, customScalarAdapters)
                3 -> modelImages = EdgesAdapterOne.obj().fromJson(reader, customScalarAdapters)
                4 -> documentation = UserGuideUrlAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // required fields: a missing one is reported and thrown by missingField
        return SupportedModel(
                name = name ?: missingField(reader, "name"),
                launchDate = launchDate,
                modelProducts = modelProducts ?: missingField(reader, "modelProducts"),
                modelImages = modelImages ?: missingField(reader, "modelImages"),
                documentation = documentation ?: missingField(reader, "documentation")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: SupportedModel) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("launchDate")
        // A null launchDate is written as a JSON null, so the key is always present in the output.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.launchDate)
        writer.name("modelProducts")
        EdgesAdapterTwo.obj().toJson(writer, customScalarAdapters, value.modelProducts)
        writer.name("modelImages")
        EdgesAdapterOne.obj().toJson(writer, customScalarAdapters, value.modelImages)
        writer.name("documentation")
        UserGuideUrlAdapter.obj().toJson(writer, customScalarAdapters, value.documentation)
    }
}
