package app.adapter

import app.graphql.AvailableProductSoftware3
import app.graphql.ProductBuild
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object ProductReleaseAdapter : Adapter<AvailableProductSoftware3> {
    /**
     * Order matters: the when in fromJson maps index 0 to "id" through index 8 to "productBuild". A new
     * name must sit at the index of its branch.
     */
    val FIELD_NAMES = listOf(
        "id",
        "name",
        "description",
        "version",
        "releaseChannel",
        "publishDate",
        "createdAt",
        "updatedAt",
        "productBuild",
    )

    /**
     * Six fields are required: id, name, version, createdAt, updatedAt and productBuild. A missing
     * one goes to missingField with its name. description, releaseChannel and publishDate may stay
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableProductSoftware3 {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var version: String? = null
        var releaseChannel: String? = null
        var publishDate: Any? = null
        var createdAt: Any? = null
        var updatedAt: Any? = null
        var productBuild: ProductBuild? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> version = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> releaseChannel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // publishDate is read with NullableAnyAdapter, while createdAt and updatedAt use AnyAdapter,
                // although all three are held as Any?. toJson must keep the same pairing.
                5 -> publishDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                6 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                7 -> updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                // The nested build uses VersionInfoAdapter wrapped by obj(), and toJson applies the
                // same wrapping when writing it.
                8 -> productBuild = VersionInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> return AvailableProductSoftware3(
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
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvailableProductSoftware3
    ) {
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
        VersionInfoAdapter.obj().toJson(writer, customScalarAdapters, value.productBuild)
    }
}
