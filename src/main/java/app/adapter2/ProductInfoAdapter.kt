/*
 * Converts a ProductMetadata2 to and from a JSON object with four optional fields: a list of alias
 * strings, a dfuSupport value decoded by DfuSupportAdapter, and two URL strings. None is required,
 * so an empty object yields a ProductMetadata2 with every property null. Writing always emits all
 * four names, using JSON null for null properties.
 */
package app.adapter2

import com.apollographql.apollo3.api.list

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

import app.adapter3.DfuSupportAdapter
import app.device3.ProductMetadata2
import com.jalbebex.miriza.dev.type.DfuSupport
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ProductInfoAdapter : Adapter<ProductMetadata2> {
    val FIELD_NAMES = listOf("aliases", "dfuSupport", "userGuideUrl", "quickStartUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductMetadata2 {
        var _aliases: List<String?>? = null
        var _dfuSupport: DfuSupport? = null
        var _userGuideUrl: String? = null
        var _quickStartUrl: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The nullable wrapper covers the list as a whole. Each element is read through
                // NullableStringAdapter.
                0 -> _aliases = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                // Decoding is delegated to DfuSupportAdapter. The nullable wrapper
                // turns a JSON null into null.
                1 -> _dfuSupport = DfuSupportAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Both URLs are kept as plain strings, and nothing here checks their format.
                2 -> _userGuideUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _quickStartUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"aliases": ["a", null]} gives aliases ["a", null] with the other three
        // properties null.
        return ProductMetadata2(
            aliases = _aliases,
            dfuSupport = _dfuSupport,
            userGuideUrl = _userGuideUrl,
            quickStartUrl = _quickStartUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductMetadata2) {
        writer.name("aliases")
        // The list is written through the same list().nullable() chain used for reading, so a null
        // list becomes JSON null and each null element is written as JSON null.
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.aliases as List<String?>?)
        writer.name("dfuSupport")
        DfuSupportAdapter.nullable().toJson(writer, customScalarAdapters, value.dfuSupport)
        writer.name("userGuideUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userGuideUrl)
        writer.name("quickStartUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.quickStartUrl)
    }
}
