/*
 * Converts between AvailableProductSoftwareData and a JSON object with one key,
 * availableProductSoftware, whose nested object is handled by ReleaseNotesAdapter wrapped in obj()
 * and nullable(). fromJson and toJson mirror each other over that single key, and a missing key
 * simply leaves the field null.
 */
package app.adapter2

import app.device3.AvailableProductSoftwareData
import app.device3.ProductSoftware
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AvailableProductSoftwareAdapter : Adapter<AvailableProductSoftwareData> {
    val RESPONSE_NAMES: List<String> = listOf("availableProductSoftware")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AvailableProductSoftwareData {
        var availableProductSoftware: ProductSoftware? = null
        // selectName gives 0 only for availableProductSoftware, and any other result ends the
        // loop. A repeated key overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // nullable() checks for JSON null before obj() opens the nested object, so a null
            // value becomes null and ReleaseNotesAdapter never runs.
            availableProductSoftware = ReleaseNotesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return AvailableProductSoftwareData(
            availableProductSoftware = availableProductSoftware
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvailableProductSoftwareData,
    ) {
        writer.name("availableProductSoftware")
        // A null value is written as JSON null; otherwise obj() puts the nested fields inside
        // their own braces.
        ReleaseNotesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.availableProductSoftware)
    }
}
