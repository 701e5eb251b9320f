/*
 * Apollo adapter that converts a JSON object with one nullable string field, userGuideUrl, to and
 * from a Documentation.
 */
package app.adapters2

import app.device.model.Documentation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserGuideUrlAdapter : Adapter<Documentation> {
    val FIELD_NAMES: List<String> = listOf("userGuideUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Documentation {
        var userGuideUrl: String? = null

        // The loop stops at the first selectName result other than 0. An absent field leaves
        // userGuideUrl null, and a repeated one keeps its last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            userGuideUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        return app.device.model.Documentation(userGuideUrl = userGuideUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Documentation) {
        writer.name("userGuideUrl")
        // A null URL is written as JSON null rather than being left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userGuideUrl)
    }
}
