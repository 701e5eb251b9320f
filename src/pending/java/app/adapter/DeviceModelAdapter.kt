/*
 * Reads and writes a HardwareModel2 from eight JSON keys. Nested objects go to
 * ProductVersionAdapter, ModelImage2Adapter, IdNamePairAdapter and HardwareFamily2Adapter, each
 * wrapped with obj(). fromJson fills one local per key as selectName matches it, then builds the
 * model and calls missingField for any of five required fields left unread. toJson writes all
 * eight keys in a fixed order through the same adapters, so the nested output has the shape their
 * fromJson reads.
 */
package app.adapter

import app.graphql.HardwareFamily2
import app.graphql.HardwareManufacturer2
import app.graphql.HardwareModel2
import app.graphql.ModelImage2
import app.graphql.ProductVersion
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField

object DeviceModelAdapter : Adapter<HardwareModel2> {
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HardwareModel2 {
        // id and name are read with StringAdapter, which returns a non-null String, so null here
        // only means the key was never matched.
        var id: String? = null
        var name: String? = null
        // Both dates are held as Any? and passed through unchanged, so their runtime type is
        // whatever NullableAnyAdapter produces.
        var endOfLifeDate: Any? = null
        var launchDate: Any? = null
        // Optional. An absent key and a JSON null both leave it null, while an empty array gives
        // an empty list.
        var supportedByClients: List<ProductVersion>? = null
        // Arguments to HardwareModel2 are evaluated in the order written, so the first missing
        // required field is the one reported. With only id and name present, missingField is
        // called for modelImages, even though hardwareManufacturer and hardwareFamily are also
        // unread.
        var modelImages: ModelImage2? = null
        // Typed HardwareManufacturer2 and filled by IdNamePairAdapter, whose fromJson builds that
        // type from id and name keys.
        var hardwareManufacturer: HardwareManufacturer2? = null
        var hardwareFamily: HardwareFamily2? = null
        // A key that appears twice is assigned twice, so the later value replaces the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> endOfLifeDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> launchDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // nullable() sits outside list(), so the whole array may be null, but each element
                // goes through obj() and must be a JSON object.
                4 ->
                    supportedByClients =
                        ProductVersionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)

                5 ->
                    modelImages =
                        ModelImage2Adapter.obj().fromJson(reader, customScalarAdapters)

                6 ->
                    hardwareManufacturer =
                        IdNamePairAdapter.obj().fromJson(reader, customScalarAdapters)

                7 ->
                    hardwareFamily =
                        HardwareFamily2Adapter.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // id, name, modelImages, hardwareManufacturer and hardwareFamily are required and go to
        // missingField when unread. The dates and supportedByClients may stay null.
        return HardwareModel2(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            endOfLifeDate = endOfLifeDate,
            launchDate = launchDate,
            supportedByClients = supportedByClients,
            modelImages = modelImages ?: missingField(reader, "modelImages"),
            hardwareManufacturer = hardwareManufacturer
                ?: missingField(reader, "hardwareManufacturer"),
            hardwareFamily = hardwareFamily ?: missingField(reader, "hardwareFamily")
        )
    }

    /**
     * toJson does not begin or end an object. The caller supplies the brackets around these eight
     * pairs, as obj() does for the nested adapters used here.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HardwareModel2,
    ) {
        // Keys are written in RESPONSE_NAMES order, each with the same adapter fromJson uses for it.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("endOfLifeDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endOfLifeDate)
        writer.name("launchDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.launchDate)
        writer.name("supportedByClients")
        // Uses the same obj().list().nullable() chain as fromJson, so a null list is written as
        // JSON null and a list is written as an array of objects.
        ProductVersionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.supportedByClients)
        writer.name("modelImages")
        ModelImage2Adapter.obj().toJson(writer, customScalarAdapters, value.modelImages)
        writer.name("hardwareManufacturer")
        IdNamePairAdapter.obj().toJson(writer, customScalarAdapters, value.hardwareManufacturer)
        writer.name("hardwareFamily")
        HardwareFamily2Adapter.obj().toJson(writer, customScalarAdapters, value.hardwareFamily)
    }

    /**
     * Eight names map by index to branches 0 to 7 in fromJson. A new field must be added here and in fromJson at
     * the same position.
     */
    val RESPONSE_NAMES = listOf("id", "name", "endOfLifeDate", "launchDate", "supportedByClients", "modelImages", "hardwareManufacturer", "hardwareFamily")
}
