package app.adapter

import app.graphql.AvailableProductSoftware3
import app.graphql.ProductBuild
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ProductReleaseAdapter : Adapter<AvailableProductSoftware3> {
    /**
     * Order matters: the when in d maps index 0 to "id" through index 8 to "productBuild". A new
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
     * one goes to z8.c_2.A with its name. description, releaseChannel and publishDate may stay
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
                0 -> id = x7.c_2.a.d(reader, customScalarAdapters)
                1 -> name = x7.c_2.a.d(reader, customScalarAdapters)
                2 -> description = x7.c_2.d.d(reader, customScalarAdapters)
                3 -> version = x7.c_2.a.d(reader, customScalarAdapters)
                4 -> releaseChannel = x7.c_2.d.d(reader, customScalarAdapters)
                // publishDate is read with x7.c_2.g, while createdAt and updatedAt use x7.c_2.c,
                // although all three are held as Any?. o must keep the same pairing.
                5 -> publishDate = x7.c_2.g.d(reader, customScalarAdapters)
                6 -> createdAt = x7.c_2.c.d(reader, customScalarAdapters)
                7 -> updatedAt = x7.c_2.c.d(reader, customScalarAdapters)
                // The nested build uses VersionInfoAdapter wrapped by x7.c_2.b, and o applies the
                // same wrapping when writing it.
                8 -> productBuild = x7.c_2.b(VersionInfoAdapter).d(reader, customScalarAdapters)
                else -> return AvailableProductSoftware3(
                    id = id ?: z8.c_2.A(reader, "id"),
                    name = name ?: z8.c_2.A(reader, "name"),
                    description = description,
                    version = version ?: z8.c_2.A(reader, "version"),
                    releaseChannel = releaseChannel,
                    publishDate = publishDate,
                    createdAt = createdAt ?: z8.c_2.A(reader, "createdAt"),
                    updatedAt = updatedAt ?: z8.c_2.A(reader, "updatedAt"),
                    productBuild = productBuild ?: z8.c_2.A(reader, "productBuild"),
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
        x7.c_2.a.o(writer, customScalarAdapters, value.id)
        writer.name("name")
        x7.c_2.a.o(writer, customScalarAdapters, value.name)
        writer.name("description")
        x7.c_2.d.o(writer, customScalarAdapters, value.description)
        writer.name("version")
        x7.c_2.a.o(writer, customScalarAdapters, value.version)
        writer.name("releaseChannel")
        x7.c_2.d.o(writer, customScalarAdapters, value.releaseChannel)
        writer.name("publishDate")
        x7.c_2.g.o(writer, customScalarAdapters, value.publishDate)
        writer.name("createdAt")
        x7.c_2.c.o(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        x7.c_2.c.o(writer, customScalarAdapters, value.updatedAt)
        writer.name("productBuild")
        x7.c_2.b(VersionInfoAdapter).o(writer, customScalarAdapters, value.productBuild)
    }
}
