/*
 * Converts a HardwareProduct3 between JSON and Kotlin. Nested objects are handed to
 * DeviceModelAdapter, SupportInfoAdapter and ProductReleaseAdapter through obj(), and
 * softwareVersionSortMethod is decoded from its raw string. fromJson gathers all eight fields in
 * any order and checks the five required ones once selectName stops matching. toJson writes all
 * eight names in list order.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.AvailableProductSoftware3
import app.graphql.HardwareModel2
import app.graphql.HardwareProduct3
import app.graphql.ProductMetadata2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.jalbebex.miriza.stage.type.SoftwareVersionSortMethod

object ProductAdapter : Adapter<HardwareProduct3> {
    /**
     * Positions 0 to 7 here are the branch numbers in fromJson, so inserting or reordering a name
     * shifts every later field.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "hardwareModel", "softwareVersionSortMethod", "createdAt", "updatedAt", "metadata", "availableProductSoftware")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HardwareProduct3 {
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var hardwareModel: HardwareModel2? = null
        var softwareVersionSortMethod: SoftwareVersionSortMethod? = null
        var createdAt: kotlin.Any? = null
        var updatedAt: kotlin.Any? = null
        var metadata: ProductMetadata2? = null
        var availableProductSoftware: AvailableProductSoftware3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // hardwareModel has no nullable() wrapper, so the nested object must be a non-null
                // object.
                2 -> hardwareModel = DeviceModelAdapter.obj().fromJson(reader, customScalarAdapters)
                // For example, a raw string that equals no constant's rawValue becomes UNKNOWN__.
                // The original string is not kept, so toJson later writes UNKNOWN__'s own rawValue
                // instead.
                3 -> {
                    // Because of the !!, a JSON null for this field throws here, while any string,
                    // even an unrecognised one, is accepted.
                    val rawValue = reader.nextString()!!
                    // Raw values without a matching constant fall back to UNKNOWN__
                    softwareVersionSortMethod = SoftwareVersionSortMethod.entries.find { it.rawValue == rawValue }
                        ?: SoftwareVersionSortMethod.UNKNOWN__
                }
                // createdAt and updatedAt keep whatever AnyAdapter builds from the JSON value; no
                // date parsing happens here.
                4 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                // metadata and availableProductSoftware are optional objects: nullable() lets a
                // JSON null through, and a missing key leaves the local null.
                6 -> metadata = SupportInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> availableProductSoftware =
                    ProductReleaseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // These checks run only after the loop, so the whole object is read first.
                    // Each missingField call throws, which lets the five locals be passed as
                    // non-null. name, metadata and availableProductSoftware are not checked.
                    if (id == null) missingField(reader, "id")
                    if (hardwareModel == null) missingField(reader, "hardwareModel")
                    if (softwareVersionSortMethod == null) missingField(reader, "softwareVersionSortMethod")
                    if (createdAt == null) missingField(reader, "createdAt")
                    if (updatedAt == null) missingField(reader, "updatedAt")
                    return HardwareProduct3(
                        id = id,
                        name = name,
                        hardwareModel = hardwareModel,
                        softwareVersionSortMethod = softwareVersionSortMethod,
                        createdAt = createdAt,
                        updatedAt = updatedAt,
                        metadata = metadata,
                        availableProductSoftware = availableProductSoftware
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HardwareProduct3) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("hardwareModel")
        DeviceModelAdapter.obj().toJson(writer, customScalarAdapters, value.hardwareModel)
        writer.name("softwareVersionSortMethod")
        // The property is non-null, since it.rawValue is read without a safe call, and let only
        // hands its raw string to writer.value.
        value.softwareVersionSortMethod.let {
            writer.value(it.rawValue)
        }
        writer.name("createdAt")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        AnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("metadata")
        SupportInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
        writer.name("availableProductSoftware")
        ProductReleaseAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.availableProductSoftware)
    }
}
