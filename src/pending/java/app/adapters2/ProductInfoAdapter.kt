/*
 * Maps a product Metadata record with four optional fields: a list of alias strings, a DfuSupport
 * value converted by DfuSupportAdapter, and two URL strings. fromJson collects whichever keys
 * appear and builds the Metadata after the key loop, without checking for required fields, so {}
 * yields a Metadata with every field null. toJson writes all four keys in list order.
 * ProductSoftwareAdapter reaches this adapter through obj().nullable() for its metadata field.
 */
package app.adapters2

import com.jalbebex.miriza.prod.type.DfuSupport
import app.device.model.Metadata
import typeadapter.DfuSupportAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

/** [Adapter] for [Metadata] */
object ProductInfoAdapter : Adapter<Metadata> {
    /**
     * The branch numbers in fromJson are indexes into this list. Keep the two in step when adding or
     * moving a field.
     */
    val FIELD_NAMES = listOf("aliases", "dfuSupport", "userGuideUrl", "quickStartUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metadata {
        // The list itself may be null, but each alias is read with the non-null StringAdapter,
        // which matches the List<String> element type.
        var aliases: List<String>? = null
        var dfuSupport: DfuSupport? = null
        var userGuideUrl: String? = null
        var quickStartUrl: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // toJson wraps aliases with the same list() call. Change both
                    // together, or the read and write forms stop matching.
                    aliases = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    // nullable() lets the whole dfuSupport value be JSON null, and any non-null
                    // value is passed on to DfuSupportAdapter.
                    dfuSupport = DfuSupportAdapter.nullable().fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    // Both URL fields are read as plain strings; no format check happens here.
                    userGuideUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                3 -> {
                    quickStartUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> {
                    break@loop
                }
            }
        }

        return Metadata(
            aliases = aliases,
            dfuSupport = dfuSupport,
            userGuideUrl = userGuideUrl,
            quickStartUrl = quickStartUrl
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metadata) {
        // Example: aliases = ["a", "b"] writes "aliases":["a","b"], and aliases = null writes
        // "aliases":null.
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
