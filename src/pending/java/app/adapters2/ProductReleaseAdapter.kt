/*
 * Maps a nine-field JSON object to and from AvailableProductSoftware2. fromJson collects each
 * field into its own local. id, name, version, createdAt, updatedAt and productBuild are required,
 * while description, releaseChannel and publishDate may stay null. The required fields are checked
 * in a fixed order before the object is constructed. toJson writes all nine names. The nested
 * productBuild goes through ReleaseAdapter.wrap() in both directions.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.adapter.anyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.adapter.stringAdapter
import app.adapter.wrap
import app.device.model.AvailableProductSoftware2
import app.device.model.ProductBuild
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object ProductReleaseAdapter : Adapter<AvailableProductSoftware2> {
    /**
     * Each position here is the index matched in fromJson, so inserting or reordering names shifts
     * every branch below.
     */
    val FIELD_NAMES = listOf("id", "name", "description", "version", "releaseChannel", "publishDate", "createdAt", "updatedAt", "productBuild")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableProductSoftware2 {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var version: String? = null
        var releaseChannel: String? = null
        // The three timestamps are typed Any? and read through the any adapters, so this adapter
        // does no date parsing of its own.
        var publishDate: Any? = null
        var createdAt: Any? = null
        var updatedAt: Any? = null
        var productBuild: ProductBuild? = null

        while (true) {
            // Fields may arrive in any order, and each index fills exactly one local. A name seen
            // twice keeps its last value.
            when (reader.selectName(FIELD_NAMES)) {
                // The fields read with stringAdapter or anyAdapter are the ones checked for null
                // below. Those read with the Nullable adapters are never checked and may reach the
                // constructor as null.
                0 -> id = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> version = stringAdapter.fromJson(reader, customScalarAdapters)
                4 -> releaseChannel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> publishDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                6 -> createdAt = anyAdapter.fromJson(reader, customScalarAdapters)
                7 -> updatedAt = anyAdapter.fromJson(reader, customScalarAdapters)
                8 -> productBuild = ReleaseAdapter.wrap().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in declaration order, so an object missing both id and version reports id
        // first. A missing optional field such as description never reaches these checks.
        if (id == null) {
            missingField(reader, "id")
            throw NullPointerException()
        }
        if (name == null) {
            missingField(reader, "name")
            throw NullPointerException()
        }
        if (version == null) {
            missingField(reader, "version")
            throw NullPointerException()
        }
        if (createdAt == null) {
            missingField(reader, "createdAt")
            throw NullPointerException()
        }
        if (updatedAt == null) {
            missingField(reader, "updatedAt")
            throw NullPointerException()
        }
        if (productBuild == null) {
            missingField(reader, "productBuild")
            throw NullPointerException()
        }
        return AvailableProductSoftware2(id, name, description, version, releaseChannel, publishDate, createdAt, updatedAt, productBuild)
    }

    /**
     * Writes every field, including null optional ones, in FIELD_NAMES order regardless of the
     * order they were read. A round trip can therefore reorder keys but keeps the same set of
     * names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableProductSoftware2) {
        writer.name("id")
        stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("version")
        stringAdapter.toJson(writer, customScalarAdapters, value.version)
        writer.name("releaseChannel")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseChannel)
        writer.name("publishDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publishDate)
        writer.name("createdAt")
        anyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        anyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("productBuild")
        ReleaseAdapter.wrap().toJson(writer, customScalarAdapters, value.productBuild)
    }
}
