/*
 * Converts a ModelDocumentation to and from a JSON object with a single nullable "userGuideUrl"
 * key.
 */
package app.adapter

import app.graphql.ModelDocumentation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserGuideUrlAdapter : Adapter<ModelDocumentation> {
    val FIELD_NAMES = listOf("userGuideUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModelDocumentation {
        var userGuideUrl: String? = null
        // With only one known key, any result other than 0 ends reading. An absent or null URL
        // gives a null userGuideUrl, and a repeated key keeps its last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            userGuideUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return ModelDocumentation(userGuideUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModelDocumentation) {
        writer.name("userGuideUrl")
        val writeString = NullableStringAdapter
        writeString.toJson(writer, customScalarAdapters, value.userGuideUrl)
    }
}
