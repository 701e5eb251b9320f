/*
 * Converts a SupportedModel to and from a JSON object with five members: a string name, an untyped
 * launchDate and three nested objects, each decoded by its own adapter under obj(). fromJson
 * gathers whatever keys appear, then requires every member except launchDate. toJson writes the
 * five keys in FIELD_NAMES order.
 */
package app.adapter

import app.graphql.EdgeCollection
import app.graphql.EdgeList
import app.graphql.ModelDocumentation
import app.graphql.SupportedModel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object ProductModelAdapter : Adapter<SupportedModel> {
  /**
   * Indexes 0 to 4 must match the when branches in fromJson; for example, "documentation" is index
   * 4.
   */
  val FIELD_NAMES: List<String> = listOf("name", "launchDate", "modelProducts",
      "modelImages", "documentation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SupportedModel {
    var name: String? = null
    // NullableAnyAdapter keeps the JSON value as read, with no custom scalar type, and turns JSON
    // null into null.
    var launchDate: Any? = null
    var modelProducts: EdgeCollection? = null
    var modelImages: EdgeList? = null
    var documentation: ModelDocumentation? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          // StringAdapter is the non-nullable variant, so, unlike launchDate, a name sent as JSON
          // null is not accepted.
          name = StringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        1 -> {
          launchDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        2 -> {
          modelProducts = EdgeCollectionAdapter.obj().fromJson(reader, customScalarAdapters)
          continue
        }
        3 -> {
          modelImages = EdgeListAdapter.obj().fromJson(reader, customScalarAdapters)
          continue
        }
        4 -> {
          documentation = UserGuideUrlAdapter.obj().fromJson(reader, customScalarAdapters)
          continue
        }
        else -> break
      }
    }
    // The checks run in argument order, so if both name and documentation are absent, the failure
    // reports "name". launchDate is the only member that may be missing, in which case it stays
    // null.
    return SupportedModel(
      name = name ?: missingField(reader, "name"),
      launchDate = launchDate,
      modelProducts = modelProducts ?: missingField(reader, "modelProducts"),
      modelImages = modelImages ?: missingField(reader, "modelImages"),
      documentation = documentation ?: missingField(reader, "documentation"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SupportedModel
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("launchDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.launchDate)
    writer.name("modelProducts")
    EdgeCollectionAdapter.obj().toJson(writer, customScalarAdapters, value.modelProducts)
    writer.name("modelImages")
    EdgeListAdapter.obj().toJson(writer, customScalarAdapters, value.modelImages)
    writer.name("documentation")
    UserGuideUrlAdapter.obj().toJson(writer, customScalarAdapters, value.documentation)
  }
}
