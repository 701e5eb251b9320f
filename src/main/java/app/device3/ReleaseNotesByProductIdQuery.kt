package app.device3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.adapter2.HardwareProductAdapter

class ReleaseNotesByProductIdQuery(
    val hardwareProductId: String,
    val language: String
) : Query<ProductData> {
    /**
     * Variable names and non-null types here must match the keys written in serializeVariables() and the non-null
     * properties.
     */
    override fun document(): String =
        "query ReleaseNotesByProductId(${'$'}hardwareProductId: ID!, ${'$'}language: String!) { hardwareProduct(id: ${'$'}hardwareProductId) { availableProductSoftware { releaseNotes(language: ${'$'}language) { header body } } } }"

    /**
     * Must match the operation name inside the query text from document().
     */
    override fun name(): String = "ReleaseNotesByProductId"

    override fun id(): String = "7f25b210c33c359baeae587c99dea93b3aa9b2c01bca10144d5ff9e2be003a2b"

    override fun adapter(): Adapter<ProductData> = HardwareProductAdapter.obj()

    // Writes the operation variables to the request body
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        writer.name("hardwareProductId")
        StringAdapter.toJson(writer, customScalarAdapters, this.hardwareProductId)
        writer.name("language")
        StringAdapter.toJson(writer, customScalarAdapters, this.language)
    }

    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is ReleaseNotesByProductIdQuery) return false
        // Both variables count, so the same product in another language is a different query.
        if (hardwareProductId != that.hardwareProductId) return false
        if (language != that.language) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hardwareProductId.hashCode()
        result = 31 * result + language.hashCode()
        return result
    }

    override fun toString() =
        "ReleaseNotesByProductIdQuery(hardwareProductId=$hardwareProductId, language=$language)"

    /** The response is read by the adapters alone; no normalized cache reads these selections. */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbebex.miriza.type.Query.type).build()
}
