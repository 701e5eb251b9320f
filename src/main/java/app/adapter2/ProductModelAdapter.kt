package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

import app.device3.Documentation
import app.device3.EdgeList
import app.device3.ModelProductConnection
import app.device3.SupportedModel

/**
 * Maps SupportedModel. launchDate is the only field allowed to stay null. The other four go to
 * missingField if they are never read.
 */
object ProductModelAdapter : Adapter<SupportedModel> {
  val FIELD_NAMES: List<String> = listOf(
    "name",
    "launchDate",
    "modelProducts",
    "modelImages",
    "documentation"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupportedModel {
    var name: String? = null
    // Typed Any? and passed straight to the constructor. Unlike the other fields, it has no
    // missing-field fallback.
    var launchDate: Any? = null
    var modelProducts: ModelProductConnection? = null
    var modelImages: EdgeList? = null
    var documentation: Documentation? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> launchDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // Nested objects use the adapter passed to obj(). The write method repeats the same
        // wrapping for each key, so both directions agree.
        2 -> modelProducts = NodeEdgeListAdapter.obj().fromJson(reader, customScalarAdapters)
        3 -> modelImages = EdgeListAdapter.obj().fromJson(reader, customScalarAdapters)
        4 -> documentation = UserGuideUrlAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A repeated key overwrites the earlier value. Required fields still null here get the
    // missingField fallback with their key name.
    return SupportedModel(
      name = name ?: missingField(reader, "name"),
      launchDate = launchDate,
      modelProducts = modelProducts ?: missingField(reader, "modelProducts"),
      modelImages = modelImages ?: missingField(reader, "modelImages"),
      documentation = documentation ?: missingField(reader, "documentation")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SupportedModel) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("launchDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.launchDate)

    writer.name("modelProducts")
    NodeEdgeListAdapter.obj().toJson(writer, customScalarAdapters, value.modelProducts)

    writer.name("modelImages")
    EdgeListAdapter.obj().toJson(writer, customScalarAdapters, value.modelImages)

    writer.name("documentation")
    UserGuideUrlAdapter.obj().toJson(writer, customScalarAdapters, value.documentation)
  }
}
