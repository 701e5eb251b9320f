/*
 * Maps an Edge to JSON and back, with one required node field whose nested object IdAdapter
 * handles. The read side loops over selectName, keeps the parsed IdNode and ends in missingField
 * when node was absent. The write side emits node followed by the nested object.
 */
package app.adapters2

import app.device.model.Edge
import app.device.model.IdNode
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object EdgeAdapter : Adapter<Edge> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
        var _node: IdNode? = null
        while (true) {
            // Only index 0, for node, is handled; any other result stops the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // An unread node falls through to missingField below, not to null.
                0 -> _node = IdAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField fails for the required field that was not read
        return Edge(
          node = _node ?: missingField(reader, "node")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
        writer.name("node")
        IdAdapter.obj().toJson(writer, customScalarAdapters, value.node)
    }
}
