package app.adapters2

import app.device.model.Edge
import app.device.model.IdNode
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EdgeAdapter : x7.a<Edge> {
    val RESPONSE_NAMES = listOf("node")

    override fun d(reader: JsonReader, customScalarAdapters: x7.f_2): Edge {
        var _node: IdNode? = null
        while (true) {
            // Any other result ends the loop; a second node replaces the first.
            when (reader.selectName(RESPONSE_NAMES)) {
                // An unread node falls through to z8.c_2.A below, not to null.
                0 -> _node = x7.c_2.b(IdAdapter).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // z8.c_2.A fails for the required field that was not read
        return Edge(
          node = _node ?: z8.c_2.A(reader, "node")
        )
    }

    override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2, value: Edge) {
        writer.name("node")
        x7.c_2.b(IdAdapter).o(writer, customScalarAdapters, value.node)
    }
}
