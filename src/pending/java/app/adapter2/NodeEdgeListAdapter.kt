package app.adapter2

import app.adapter.Adapter
import app.adapter.AdapterContext
import app.adapter.Adapters
import app.adapter.Adapters.nullable
import app.adapter.Adapters.obj
import app.device3.ModelProductConnection
import app.device3.NodeContainer
import app.json.JsonReader
import app.json.JsonWriter

object NodeEdgeListAdapter : Adapter<ModelProductConnection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): ModelProductConnection {
        var edges: List<NodeContainer>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both the list and the key are optional. An absent key or a JSON null gives null
                // edges, while [] gives an empty list.
                0 -> edges = Adapters.list(NodeContainerAdapter.obj()).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no missingField check here, so an object without "edges" still parses.
        return ModelProductConnection(
            edges = edges
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: ModelProductConnection) {
        writer.name("edges")
        Adapters.list(NodeContainerAdapter.obj()).nullable().toJson(writer, customScalarAdapters, value.edges)
    }

    val RESPONSE_NAMES = listOf(
        "edges",
    )
}
