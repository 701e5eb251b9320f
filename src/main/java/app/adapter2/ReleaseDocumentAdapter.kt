/*
 * Reads and writes Rules2 as a JSON object with an optional releaseDate string and an optional
 * document that can be any JSON value. No key is required, so fromJson never calls missingField,
 * and an empty object yields Rules2 with both fields null.
 */
package app.adapter2

import app.graphql.Rules2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object ReleaseDocumentAdapter : Adapter<Rules2> {
    val RESPONSE_NAMES: List<String> = listOf("releaseDate", "document")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Rules2 {
        var releaseDate: String? = null
        var document: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is releaseDate and 1 is document, following RESPONSE_NAMES. Any other
                // result breaks, and a repeated key overwrites the earlier value.
                0 -> releaseDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // NullableAnyAdapter accepts whatever JSON value sits under document, so its type
                // is only Any?.
                1 -> document = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Rules2(
            releaseDate = releaseDate, 
            document = document
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Rules2,
    ) {
        // Both names are always written, so a field that was absent on read comes back out as an
        // explicit JSON null.
        writer.name("releaseDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseDate)
        writer.name("document")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.document)
    }
}
