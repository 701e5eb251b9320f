/*
 * Describes an Apollo GraphQL query that fetches the release-note header and body, in a given
 * language, for a hardware product's available software. The client takes the fixed id, name and
 * document from this class. It writes the two constructor values as variables through
 * serializeVariables and parses the reply with the adapter returned by adapter().
 */
package app.graphql

import app.adapter.HardwareProductAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ReleaseNotesByProductIdQuery(val hardwareProductId: String, val language: String) : Query<Query.Data> {
    override fun id(): String {
        return "7f25b210c33c359baeae587c99dea93b3aa9b2c01bca10144d5ff9e2be003a2b"
    }

    override fun name(): String {
        return "ReleaseNotesByProductId"
    }

    /**
     * The query declares $hardwareProductId as ID! and $language as String!. Both are required,
     * which is why serializeVariables always writes both.
     */
    override fun document(): String {
        return "query ReleaseNotesByProductId(\$hardwareProductId: ID!, \$language: String!) { hardwareProduct(id: \$hardwareProductId) { availableProductSoftware { releaseNotes(language: \$language) { header body } } } }"
    }

    /**
     * The response is read by HardwareProductAdapter wrapped with obj(), which reads the
     * surrounding JSON object.
     */
    override fun adapter(): Adapter<Query.Data> {
        return HardwareProductAdapter.obj()
    }

    /**
     * The names written here must equal the $-variables declared in document(). The ID! value is
     * sent as a plain JSON string, since StringAdapter writes it as one.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("hardwareProductId")
        StringAdapter.toJson(writer, customScalarAdapters, hardwareProductId)
        writer.name("language")
        StringAdapter.toJson(writer, customScalarAdapters, language)
    }
}
