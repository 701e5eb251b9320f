/*
 * Converts between a ProductBuild and a JSON object with seven keys: five required strings (id,
 * category, build, version, url), an optional archiveUrl string and an optional rules object read
 * through ReleaseDocumentAdapter. fromJson gathers the matched keys into locals, rejects input
 * that lacks any required string through missingField, and then constructs the ProductBuild;
 * archiveUrl and rules stay null when they are absent. toJson emits the seven keys in the same
 * order as RESPONSE_NAMES and does not open or close an object itself.
 */
package app.adapters2

import app.device.model.ProductBuild
import app.device.model.Rules2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.missingField

object ReleaseAdapter : Adapter<ProductBuild> {
    /**
     * selectName returns a position in this list, and the branches 0 to 6 in fromJson depend on
     * it; adding a key means adding a branch at the matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "category", "build", "version", "url", "archiveUrl", "rules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.device.model.ProductBuild {
        var id_: String? = null
        var category_: String? = null
        var build_: String? = null
        var version_: String? = null
        var url_: String? = null
        var archive_url: String? = null
        var rules: Rules2? = null

        // Loops until selectName yields a value outside 0 to 6; a key that appears twice keeps the
        // later value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id_ = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> category_ = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> build_ = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> version_ = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> url_ = StringAdapter.fromJson(reader, customScalarAdapters)
                // archiveUrl goes through a different scalar adapter from url on the line above,
                // in both fromJson and toJson; keep them paired.
                5 -> archive_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // rules uses the same wrapped ReleaseDocumentAdapter chain in fromJson and toJson.
                6 -> rules = ReleaseDocumentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // required fields: fails when one is missing
        if (id_ == null) missingField(reader, "id")
        // The checks run in list order, so for input that lacks both category and url, the failure
        // names category.
        if (category_ == null) missingField(reader, "category")
        if (build_ == null) missingField(reader, "build")
        if (version_ == null) missingField(reader, "version")
        if (url_ == null) missingField(reader, "url")

        // After the checks, the five required locals are smart-cast to non-null, because
        // missingField does not return.
        return ProductBuild(
            id = id_,
            category = category_,
            build = build_,
            version = version_,
            url = url_,
            archiveUrl = archive_url,
            rules = rules
        )
    }

    /**
     * Writes every key, including archiveUrl and rules when they are null, so the output always
     * carries all seven names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.device.model.ProductBuild) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("category")
        StringAdapter.toJson(writer, customScalarAdapters, value.category)

        writer.name("build")
        StringAdapter.toJson(writer, customScalarAdapters, value.build)

        writer.name("version")
        StringAdapter.toJson(writer, customScalarAdapters, value.version)

        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)

        writer.name("archiveUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.archiveUrl)

        writer.name("rules")
        ReleaseDocumentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rules)

    }
}
