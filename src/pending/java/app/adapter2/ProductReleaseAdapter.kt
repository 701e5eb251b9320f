package app.adapter2

import app.device3.AvailableProductSoftware2
import app.device3.ProductBuild

object ProductReleaseAdapter : Adapter<AvailableProductSoftware2> {
    /**
     * Each entry's position is its branch number in fromJson, so "productBuild" is 8; inserting a
     * field shifts every later index.
     */
    val RESPONSE_FIELDS = listOf("id", "name", "description", "version", "releaseChannel",
        "publishDate", "createdAt", "updatedAt", "productBuild")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableProductSoftware2 {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var version: String? = null
        var releaseChannel: String? = null
        var publishDate: Any? = null
        var createdAt: Any? = null
        var updatedAt: Any? = null
        var productBuild: ProductBuild? = null

        // A field seen twice keeps the last value read; an absent field leaves its variable null.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> version = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                4 -> releaseChannel = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // publishDate is the only date read with the nullable adapter; createdAt and
                // updatedAt use the non-null one and are required below.
                5 -> publishDate = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters)
                6 -> createdAt = Adapters.anyAdapter.fromJson(reader, customScalarAdapters)
                7 -> updatedAt = Adapters.anyAdapter.fromJson(reader, customScalarAdapters)
                8 -> productBuild = Adapters.obj2(ReleaseAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id, name, version, createdAt, updatedAt and productBuild are required, and the first one
        // missing, in argument order, throws naming that field. description, releaseChannel and
        // publishDate may stay null.
        return AvailableProductSoftware2(
            id = id ?: throw Adapters.missingFieldException(reader, "id"),
            name = name ?: throw Adapters.missingFieldException(reader, "name"),
            description = description,
            version = version ?: throw Adapters.missingFieldException(reader, "version"),
            releaseChannel = releaseChannel,
            publishDate = publishDate,
            createdAt = createdAt ?: throw Adapters.missingFieldException(reader, "createdAt"),
            updatedAt = updatedAt ?: throw Adapters.missingFieldException(reader, "updatedAt"),
            productBuild = productBuild ?: throw Adapters.missingFieldException(reader, "productBuild"),
        )
    }

    /**
     * Writes every name, nullable fields included, in list order, without opening or closing the
     * surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableProductSoftware2) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("version")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.version)
        writer.name("releaseChannel")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseChannel)
        writer.name("publishDate")
        Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.publishDate)
        writer.name("createdAt")
        Adapters.anyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        Adapters.anyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("productBuild")
        Adapters.obj2(ReleaseAdapter).toJson(writer, customScalarAdapters, value.productBuild)
    }
}
