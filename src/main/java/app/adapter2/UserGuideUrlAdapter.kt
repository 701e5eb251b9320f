/*
 * Maps a Documentation with one optional userGuideUrl to and from JSON, so a missing or null url
 * yields Documentation(null) rather than an error.
 */
package app.adapter2

import app.device3.Documentation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter

object UserGuideUrlAdapter : Adapter<Documentation> {
    val RESPONSE_NAMES = listOf("userGuideUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Documentation {
        var userGuideUrl: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only index 0 exists, so any other selectName result ends the read.
                0 -> userGuideUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Documentation(userGuideUrl)
    }

    /**
     * The name is written even when the url is null, so the output always carries the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Documentation) {
        writer.name("userGuideUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userGuideUrl)
    }
}
