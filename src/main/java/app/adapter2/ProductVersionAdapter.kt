/*
 * Turns a JSON object with productId and version strings into SupportedByClient and writes it back
 * under the same two keys. Both keys are required. fromJson collects them in any order and then
 * checks each one before building the object. toJson always writes productId first, then version.
 */
package app.adapter2

import com.apollographql.apollo3.api.missingField

import app.graphql.SupportedByClient
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object ProductVersionAdapter : Adapter<SupportedByClient> {
    val RESPONSE_NAMES: List<String> = listOf("productId", "version")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SupportedByClient {
        var productId: String? = null
        var version: String? = null
        while (true) {
            // Result 0 means productId and 1 means version, by position in RESPONSE_NAMES. A
            // repeated key keeps the last value read, and any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both keys are read with the non-null StringAdapter, not a nullable one.
                0 -> productId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> version = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each field absent from the input goes to missingField with its own name, so the two fields are
        // handled independently.
        return SupportedByClient(
            productId = productId ?: missingField(reader, "productId"), 
            version = version ?: missingField(reader, "version")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SupportedByClient,
    ) {
        writer.name("productId")
        StringAdapter.toJson(writer, customScalarAdapters, value.productId)
        writer.name("version")
        // version is written with the same non-null StringAdapter as productId, so toJson gives
        // each value the same string handling.
        StringAdapter.toJson(writer, customScalarAdapters, value.version)
    }
}
