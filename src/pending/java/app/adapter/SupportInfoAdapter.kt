/*
 * Converts ProductMetadata2, the optional metadata object that ProductAdapter nests inside a
 * HardwareProduct3, between JSON and Kotlin. All four fields are optional, so fromJson never calls
 * missingField and returns as soon as selectName stops matching. toJson writes every key, null
 * values included.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import app.graphql.ProductMetadata2
import app.graphql.adapters.DfuSupportAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.stage.type.DfuSupport

object SupportInfoAdapter : Adapter<ProductMetadata2> {
    val RESPONSE_NAMES: List<String> = listOf("aliases", "dfuSupport", "userGuideUrl", "quickStartUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductMetadata2 {
        var aliases: kotlin.collections.List<kotlin.String>? = null
        var dfuSupport: DfuSupport? = null
        var userGuideUrl: kotlin.String? = null
        var quickStartUrl: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() covers only the list. aliases may be null or absent, but each element
                // goes through the non-null StringAdapter, so a null inside the array fails. For
                // example, ["a","b"] gives a two-element list and null gives null.
                0 -> aliases =
                    StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                // dfuSupport is decoded by DfuSupportAdapter from app.graphql.adapters, and
                // nullable() passes a JSON null through as null.
                1 -> dfuSupport =
                    DfuSupportAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Both URLs stay plain strings, and their format is not checked here.
                2 -> userGuideUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> quickStartUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return ProductMetadata2(
                    aliases = aliases,
                    dfuSupport = dfuSupport,
                    userGuideUrl = userGuideUrl,
                    quickStartUrl = quickStartUrl
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductMetadata2) {
        writer.name("aliases")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.aliases)
        writer.name("dfuSupport")
        DfuSupportAdapter.nullable().toJson(writer, customScalarAdapters, value.dfuSupport)
        writer.name("userGuideUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userGuideUrl)
        writer.name("quickStartUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.quickStartUrl)
    }
}
