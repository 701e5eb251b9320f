/*
 * Reads and writes the JSON form of AvailableProductSoftware2. fromJson walks the object's names
 * against RESPONSE_FIELDS, keeps each value in a local nullable variable, and builds the result
 * once the loop stops. toJson writes the same nine names back in the same order. Scalars go
 * through the library's String and Any adapters, while productBuild is delegated to ReleaseAdapter
 * wrapped by obj(). Neither method opens or closes the surrounding object, so the caller must do
 * that, for instance through obj().
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.device3.AvailableProductSoftware2
import app.device3.ProductBuild

object ProductReleaseAdapter : Adapter<AvailableProductSoftware2> {
    /**
     * selectName returns each name's position in this list, and that position picks the when
     * branch below. The list and the branches must stay in the same order, because inserting a
     * name shifts every later index.
     */
    val RESPONSE_FIELDS = listOf("id", "name", "description", "version", "releaseChannel",
        "publishDate", "createdAt", "updatedAt", "productBuild")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableProductSoftware2 {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var version: String? = null
        var releaseChannel: String? = null
        // publishDate, createdAt and updatedAt are untyped: the Any adapters keep whatever JSON
        // value arrives without converting it.
        var publishDate: Any? = null
        var createdAt: Any? = null
        var updatedAt: Any? = null
        var productBuild: ProductBuild? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // description, releaseChannel and publishDate may be absent or null and stay null
                // in the result. The other six fields are required below.
                2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> version = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> releaseChannel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> publishDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                6 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                7 -> updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                8 -> productBuild = ReleaseAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A required field left null goes to missingField with its name, so no partly filled
        // object is returned. For example, a response that lacks version stops here.
        return AvailableProductSoftware2(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            description = description,
            version = version ?: missingField(reader, "version"),
            releaseChannel = releaseChannel,
            publishDate = publishDate,
            createdAt = createdAt ?: missingField(reader, "createdAt"),
            updatedAt = updatedAt ?: missingField(reader, "updatedAt"),
            productBuild = productBuild ?: missingField(reader, "productBuild"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableProductSoftware2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("version")
        StringAdapter.toJson(writer, customScalarAdapters, value.version)
        writer.name("releaseChannel")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseChannel)
        writer.name("publishDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publishDate)
        writer.name("createdAt")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        AnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("productBuild")
        ReleaseAdapter.obj().toJson(writer, customScalarAdapters, value.productBuild)
    }
}
