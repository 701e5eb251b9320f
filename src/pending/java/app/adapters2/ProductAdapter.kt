/*
 * Maps a JSON object with the keys id, name, description, url and tags to a Node and back.
 * fromJson collects each matched key into a local variable, fails through missingField if any of
 * the four string fields is absent, and then builds the Node; tags may be absent or null and then
 * stays null. toJson writes all five keys in list order without beginning or ending an object, so
 * the caller supplies the enclosing object.
 */
package app.adapters2

import app.device.model.Node
import app.device.model.Tag
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField

object ProductAdapter : Adapter<Node> {
    /**
     * Order matters here: the when branches in fromJson use these positions, 0 for id through 4
     * for tags.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "url", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.device.model.Node {
        var id_: String? = null
        var name_: String? = null
        var description_: String? = null
        var url_: String? = null
        var tags_: List<Tag>? = null

        // Each pass stores one matched key, and a repeated key keeps its last value; the loop ends
        // on any result outside 0 to 4.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id_ = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name_ = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description_ = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> url_ = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable list of objects
                4 -> tags_ = TagAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // required fields: fails when one is missing
        if (id_ == null) missingField(reader, "id")
        if (name_ == null) missingField(reader, "name")
        if (description_ == null) missingField(reader, "description")
        if (url_ == null) missingField(reader, "url")

        // missingField never returns, so the four required locals are non-null here; for example,
        // an object with id, name and description but no url fails at the url check and no Node is
        // built.
        return Node(
            id = id_,
            name = name_,
            description = description_,
            url = url_,
            tags = tags_
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.device.model.Node) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)

        writer.name("tags")
        // This is the same list adapter chain as in fromJson; keep both in step.
        TagAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)

    }
}
