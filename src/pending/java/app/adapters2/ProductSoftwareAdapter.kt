/*
 * Maps a HardwareProduct2 record with eight fields, five of them required: id, hardwareModel,
 * softwareVersionSortMethod, createdAt and updatedAt. fromJson reads the keys in any order into
 * nullable locals. It hands nested objects to DeviceModelAdapter, ProductInfoAdapter and
 * ProductReleaseAdapter and the two timestamps to AnyAdapter. It then reports the first missing
 * required field through missingField before building the model. toJson writes all eight keys in
 * list order.
 */
package app.adapters2

import com.jalbebex.miriza.prod.type.SoftwareVersionSortMethod
import app.device.model.AvailableProductSoftware2
import app.device.model.HardwareModel2
import app.device.model.HardwareProduct2
import app.device.model.Metadata
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.missingField

/** [Adapter] for [HardwareProduct2] */
object ProductSoftwareAdapter : Adapter<HardwareProduct2> {
    /**
     * Positions matter: the branch numbers in fromJson are indexes into this list, so reordering or
     * inserting a name means renumbering those branches.
     */
    val FIELD_NAMES = listOf(
                "id", "name", "hardwareModel", "softwareVersionSortMethod", "createdAt",
                "updatedAt", "metadata", "availableProductSoftware"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HardwareProduct2 {
        var id: String? = null
        var name: String? = null
        var hardwareModel: HardwareModel2? = null
        var softwareVersionSortMethod: SoftwareVersionSortMethod? = null
        var createdAt: Any? = null
        var updatedAt: Any? = null
        var metadata: Metadata? = null
        var availableProductSoftware: AvailableProductSoftware2? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    // Unlike metadata and availableProductSoftware, this object has no nullable()
                    // wrapper, which matches the required hardwareModel property.
                    hardwareModel = DeviceModelAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                }

                3 -> {
                    // Once this key is read the field is always set, either to the entry whose
                    // rawValue equals the read string or to UNKNOWN__. Its missingField check
                    // below can therefore fire only when the key is absent.
                    val rawValue = reader.q()!!
                    // Unrecognised raw values map to UNKNOWN__
                    softwareVersionSortMethod = SoftwareVersionSortMethod.entries.find { it.rawValue == rawValue }
                        ?: SoftwareVersionSortMethod.UNKNOWN__
                }

                4 -> {
                    // The timestamps are not parsed here; AnyAdapter returns whatever JSON value
                    // it reads, untyped.
                    createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                }

                5 -> {
                    updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                }

                6 -> {
                    // metadata and availableProductSoftware may be absent or JSON null, and both
                    // cases leave them null in the model.
                    metadata = ProductInfoAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                }

                7 -> {
                    availableProductSoftware = ProductReleaseAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                }

                else -> {
                    break@loop
                }
            }
        }

        // The checks run in this order, so if both id and updatedAt are missing the error names
        // id. missingField throws, which is why the !! uses below are reached only when the values
        // are present.
        if (id == null) {
            missingField(reader, "id")
        }

        if (hardwareModel == null) {
            missingField(reader, "hardwareModel")
        }

        if (softwareVersionSortMethod == null) {
            missingField(reader, "softwareVersionSortMethod")
        }

        if (createdAt == null) {
            missingField(reader, "createdAt")
        }

        if (updatedAt == null) {
            missingField(reader, "updatedAt")
        }

        return HardwareProduct2(
            id = id!!,
            name = name,
            hardwareModel = hardwareModel!!,
            softwareVersionSortMethod = softwareVersionSortMethod!!,
            createdAt = createdAt!!,
            updatedAt = updatedAt!!,
            metadata = metadata,
            availableProductSoftware = availableProductSoftware
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HardwareProduct2) {
        // Fields are written in FIELD_NAMES order whatever order they were read in. The optional
        // name, metadata and availableProductSoftware are written as null when unset.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("hardwareModel")
        // The required hardwareModel is written through obj() without nullable(), mirroring how
        // branch 2 reads it.
        DeviceModelAdapter.obj().toJson(writer, customScalarAdapters, value.hardwareModel)
        writer.name("softwareVersionSortMethod")
        // An UNKNOWN__ entry writes its own rawValue. The unrecognised string read in fromJson is not
        // kept, so it cannot be written back.
        writer.F(value.softwareVersionSortMethod.rawValue)
        writer.name("createdAt")
        // The timestamps are written back through AnyAdapter in the same untyped form in which
        // they were read.
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        AnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("metadata")
        ProductInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
        writer.name("availableProductSoftware")
        ProductReleaseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.availableProductSoftware)
    }
}
