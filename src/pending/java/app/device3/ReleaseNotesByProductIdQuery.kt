package app.device3

import app.adapter2.HardwareProductAdapter

class ReleaseNotesByProductIdQuery(
    val hardwareProductId: String,
    val language: String
) : x7.s_2 {
    /**
     * Variable names and non-null types here must match the keys written in d() and the non-null
     * properties.
     */
    override fun c(): String =
        "query ReleaseNotesByProductId(${'$'}hardwareProductId: ID!, ${'$'}language: String!) { hardwareProduct(id: ${'$'}hardwareProductId) { availableProductSoftware { releaseNotes(language: ${'$'}language) { header body } } } }"

    /**
     * Must match the operation name inside the query text from c().
     */
    override fun name(): String = "ReleaseNotesByProductId"

    override fun b(): String = "7f25b210c33c359baeae587c99dea93b3aa9b2c01bca10144d5ff9e2be003a2b"

    override fun a(): o8.b_2 = x7.c_2.b(HardwareProductAdapter)

    // Writes the operation variables to the request body
    override fun d(writer: b8.f_2, customScalarAdapters: x7.f_2): Unit {
        writer.v0("hardwareProductId")
        x7.c_2.a.o(writer, customScalarAdapters, this.hardwareProductId)
        writer.v0("language")
        x7.c_2.a.o(writer, customScalarAdapters, this.language)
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
}
