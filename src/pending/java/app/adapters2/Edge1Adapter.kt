/*
 * Reads and writes an Edge1 whose single required node field is a nested object handled by
 * UrlAdapter. fromJson takes node through a selectName loop and fails through missingField if node
 * never appeared. toJson writes the node name and then the nested object.
 */
package app.adapters2

import app.device.model.Edge1
import app.device.model.UrlNode
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object Edge1Adapter : Adapter<Edge1> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge1 {
        var _node: UrlNode? = null
        // selectName gives 0 for node; other results end the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The node is required: left unread, it reaches missingField rather than null.
                0 -> _node = UrlAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField fails for the required field that was not read
        return Edge1(
          node = _node ?: missingField(reader, "node")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge1) {
        writer.name("node")
        // obj() brackets the nested object with its own begin and end of object.
        UrlAdapter.obj().toJson(writer, customScalarAdapters, value.node)
    }
}
