package app.adapter2

import app.device3.Documentation
import app.device3.EdgeList
import app.device3.ModelProductConnection
import app.device3.SupportedModel

/**
 * Maps SupportedModel. launchDate is the only field allowed to stay null. The other four go to
 * z8.c_2.A if they are never read.
 */
object ProductModelAdapter : x7.a<SupportedModel> {
  val FIELD_NAMES: List<String> = listOf(
    "name",
    "launchDate",
    "modelProducts",
    "modelImages",
    "documentation"
  )

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): SupportedModel {
    var name: String? = null
    // Typed Any? and passed straight to the constructor. Unlike the other fields, it has no
    // missing-field fallback.
    var launchDate: Any? = null
    var modelProducts: ModelProductConnection? = null
    var modelImages: EdgeList? = null
    var documentation: Documentation? = null

    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> name = x7.c_2.a.d(reader, customScalarAdapters)
        1 -> launchDate = x7.c_2.g.d(reader, customScalarAdapters)
        // Nested objects use the adapter passed to x7.c_2.b. The write method repeats the same
        // wrapping for each key, so both directions agree.
        2 -> modelProducts = x7.c_2.b(NodeEdgeListAdapter).d(reader, customScalarAdapters)
        3 -> modelImages = x7.c_2.b(EdgeListAdapter).d(reader, customScalarAdapters)
        4 -> documentation = x7.c_2.b(UserGuideUrlAdapter).d(reader, customScalarAdapters)
        else -> break
      }
    }

    // A repeated key overwrites the earlier value. Required fields still null here get the
    // z8.c_2.A fallback with their key name.
    return SupportedModel(
      name = name ?: z8.c_2.A(reader, "name"),
      launchDate = launchDate,
      modelProducts = modelProducts ?: z8.c_2.A(reader, "modelProducts"),
      modelImages = modelImages ?: z8.c_2.A(reader, "modelImages"),
      documentation = documentation ?: z8.c_2.A(reader, "documentation")
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: SupportedModel) {
    writer.v0("name")
    x7.c_2.a.o(writer, customScalarAdapters, value.name)

    writer.v0("launchDate")
    x7.c_2.g.o(writer, customScalarAdapters, value.launchDate)

    writer.v0("modelProducts")
    x7.c_2.b(NodeEdgeListAdapter).o(writer, customScalarAdapters, value.modelProducts)

    writer.v0("modelImages")
    x7.c_2.b(EdgeListAdapter).o(writer, customScalarAdapters, value.modelImages)

    writer.v0("documentation")
    x7.c_2.b(UserGuideUrlAdapter).o(writer, customScalarAdapters, value.documentation)
  }
}
