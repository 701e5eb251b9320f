/*
 * Declares an Apollo GraphQL query that asks for a client's software release by version and reads
 * its release notes. serializeVariables writes the two required string variables. adapter() wraps
 * DataAdapter, which reads softwareRelease through SoftwareReleaseAdapter; that reads releaseNotes
 * through ReleaseNotesAdapter, which reads the chapter list through ChapterAdapter. Each toJson
 * writes the same keys back in the same nesting. Only softwareRelease and a chapter's title are
 * required: without either, fromJson throws through missingField. Null release notes, chapters or
 * content stay null.
 */
package cloudquery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** A chapter of a software release's notes; its content may be null. */
data class ReleaseNotesChapter(val title: String, val content: String?)

/**
 * The release notes of a client's software release by version: the release is required, its notes
 * and their chapters may be missing.
 */
data class ReleaseNotesQuery(val clientName: String, val version: String) : Query<ReleaseNotesQuery.Data> {
    /**
     * The response root, with a non-null softwareRelease, so a response without it fails in
     * DataAdapter rather than building a Data.
     */
    data class Data(val softwareRelease: SoftwareRelease) : Query.Data

    data class SoftwareRelease(val releaseNotes: ReleaseNotes?)

    data class ReleaseNotes(val chapters: List<ReleaseNotesChapter>?)

    override fun id(): String = "f97aac06f2a4feb3ad51b9c2cfbe395cb820574eb60c15f571a559ee6f00968c"

    /**
     * ${'$'} writes a literal dollar sign, so the variables read $clientName and $version; the
     * selected fields are the ones the adapters below read and write.
     */
    override fun document(): String =
        "query ReleaseNotes(${'$'}clientName: String!, ${'$'}version: String!) { softwareRelease(clientName: ${'$'}clientName, version: ${'$'}version) { releaseNotes { chapters { title content } } } }"

    override fun name(): String = "ReleaseNotes"

    /**
     * Writes clientName, then version, both through the non-null StringAdapter, matching their
     * String! types in document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("clientName")
        StringAdapter.toJson(writer, customScalarAdapters, clientName)
        writer.name("version")
        StringAdapter.toJson(writer, customScalarAdapters, version)
    }

    /**
     * obj() wraps DataAdapter so that it reads and writes the enclosing JSON object around the
     * fields.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /** The response is read by the adapters alone; no normalized cache reads these selections. */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbebex.miriza.type.Query.type).build()

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var softwareRelease: SoftwareRelease? = null
            // Reads while the next key is softwareRelease (index 0) and stops at any other answer
            // from selectName; a repeated key keeps the last value.
            while (reader.selectName(listOf("softwareRelease")) == 0) {
                softwareRelease = SoftwareReleaseAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            // Without softwareRelease, missingField throws, so no partial Data is ever returned.
            return Data(softwareRelease ?: missingField(reader, "softwareRelease"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("softwareRelease")
            // No nullable() here, because Data's softwareRelease is non-null, unlike releaseNotes
            // below.
            SoftwareReleaseAdapter.obj().toJson(writer, customScalarAdapters, value.softwareRelease)
        }
    }

    private object SoftwareReleaseAdapter : Adapter<SoftwareRelease> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoftwareRelease {
            var releaseNotes: ReleaseNotes? = null
            while (reader.selectName(listOf("releaseNotes")) == 0) {
                // nullable() turns a JSON null into a null ReleaseNotes. A missing key also leaves
                // it null, since nothing calls missingField for it.
                releaseNotes = ReleaseNotesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            return SoftwareRelease(releaseNotes)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SoftwareRelease) {
            writer.name("releaseNotes")
            ReleaseNotesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.releaseNotes)
        }
    }

    private object ReleaseNotesAdapter : Adapter<ReleaseNotes> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReleaseNotes {
            var chapters: List<ReleaseNotesChapter>? = null
            while (reader.selectName(listOf("chapters")) == 0) {
                // Only the list as a whole may be null. Its elements go through obj() with no
                // nullable(), each read as a chapter object.
                chapters = ChapterAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
            }
            return ReleaseNotes(chapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReleaseNotes) {
            writer.name("chapters")
            ChapterAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.chapters)
        }
    }

    private object ChapterAdapter : Adapter<ReleaseNotesChapter> {
        /**
         * The order here fixes the indexes the when below matches: 0 is title, 1 is content.
         */
        private val FIELD_NAMES = listOf("title", "content")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReleaseNotesChapter {
            var title: String? = null
            var content: String? = null
            // Keys may come in either order; the loop ends once selectName answers with an index
            // other than 0 or 1.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Given {"title":"Fixes"}, the result is ReleaseNotesChapter("Fixes", null), because
            // content is absent; without title, missingField throws.
            return ReleaseNotesChapter(title ?: missingField(reader, "title"), content)
        }

        /**
         * Writes both keys every time, with content as JSON null when it is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReleaseNotesChapter) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("content")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
        }
    }
}
