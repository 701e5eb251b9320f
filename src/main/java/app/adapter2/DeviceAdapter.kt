/*
 * Maps a HardwareProduct3 to and from the fields of one JSON object, handing the nested hardware
 * model, metadata and software release objects to DeviceModelAdapter, ProductInfoAdapter and
 * ProductReleaseAdapter. Reading stores each known field in a local variable and builds the result
 * only after the loop, so fields may arrive in any order. id, hardwareModel,
 * softwareVersionSortMethod, createdAt and updatedAt are required, while name, metadata and
 * availableProductSoftware may be null or missing. Writing emits all eight fields and relies on an
 * outer obj() wrapper for the braces.
 */
package app.adapter2

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.device3.AvailableProductSoftware2
import app.device3.HardwareModel2
import app.device3.HardwareProduct3
import app.device3.ProductMetadata2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.dev.type.SoftwareVersionSortMethod
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.missingField

object DeviceAdapter : Adapter<HardwareProduct3> {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * must keep the same order as this list.
     */
    val FIELD_NAMES = listOf("id", "name", "hardwareModel", "softwareVersionSortMethod", "createdAt", "updatedAt", "metadata", "availableProductSoftware")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HardwareProduct3 {
        var _id: String? = null
        var _name: String? = null
        var _hardwareModel: HardwareModel2? = null
        var _softwareVersionSortMethod: SoftwareVersionSortMethod? = null
        var _createdAt: Any? = null
        var _updatedAt: Any? = null
        var _metadata: ProductMetadata2? = null
        var _availableProductSoftware: AvailableProductSoftware2? = null
        while (true) {
            // The loop stops when selectName returns an index no branch handles, which the else
            // branch treats as the end of this object's fields.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _hardwareModel = DeviceModelAdapter.obj().fromJson(reader, customScalarAdapters)
                // A string equal to no entry's rawValue becomes UNKNOWN__ rather than failing the
                // parse.
                3 -> _softwareVersionSortMethod = reader.nextString()!!.let { value -> SoftwareVersionSortMethod.entries.find { it.rawValue == value } ?: SoftwareVersionSortMethod.UNKNOWN__}
                // AnyAdapter keeps the timestamp as whatever JSON value arrives, such as a string
                // or number, without parsing it as a date.
                4 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> _updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                6 -> _metadata = ProductInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> _availableProductSoftware = ProductReleaseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any required field still null after the loop makes missingField throw, naming that
        // field, so no partly filled HardwareProduct3 is returned.
        return HardwareProduct3(
            id = _id ?: missingField(reader, "id"),
            name = _name,
            hardwareModel = _hardwareModel ?: missingField(reader, "hardwareModel"),
            softwareVersionSortMethod = _softwareVersionSortMethod ?: missingField(reader, "softwareVersionSortMethod"),
            createdAt = _createdAt ?: missingField(reader, "createdAt"),
            updatedAt = _updatedAt ?: missingField(reader, "updatedAt"),
            metadata = _metadata,
            availableProductSoftware = _availableProductSoftware)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HardwareProduct3) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("hardwareModel")
        DeviceModelAdapter.obj().toJson(writer, customScalarAdapters, value.hardwareModel)
        writer.name("softwareVersionSortMethod")
        // The enum is written as its rawValue string, the same text the reader matches against.
        writer.value(value.softwareVersionSortMethod.rawValue)
        writer.name("createdAt")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        AnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("metadata")
        ProductInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
        writer.name("availableProductSoftware")
        ProductReleaseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.availableProductSoftware)
    }
}
