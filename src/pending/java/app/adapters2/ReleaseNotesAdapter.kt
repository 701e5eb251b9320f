/*
 * Reads and writes ReleaseNotesData as an object whose only key, releaseNotes, holds a nullable
 * list of objects, each handled by HeaderBodyAdapter. No field is required: a missing key leaves
 * releaseNotes null rather than failing.
 */
package app.adapters2

import app.device.model.HeaderBody
import app.device.model.ReleaseNotesData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

object ReleaseNotesAdapter : Adapter<ReleaseNotesData> {
    val RESPONSE_NAMES: List<String> = listOf("releaseNotes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.device.model.ReleaseNotesData {
        var release_notes: List<HeaderBody>? = null

        // Stops on any selectName result other than 0; if releaseNotes appears more than once, the
        // last list read wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable list of objects
                0 -> release_notes = HeaderBodyAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ReleaseNotesData(
            releaseNotes = release_notes
        )
    }

    /**
     * Always writes the releaseNotes key, with a JSON null when the list is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.device.model.ReleaseNotesData) {
        writer.name("releaseNotes")
        // This adapter chain is built the same way as in fromJson; change both together.
        HeaderBodyAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.releaseNotes)

    }
}
