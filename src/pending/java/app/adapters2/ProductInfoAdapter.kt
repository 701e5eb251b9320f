package app.adapters2

import com.jalbebex.miriza.prod.type.DfuSupport
import app.device.model.Metadata
import typeadapter.DfuSupportAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/** [Adapter] for [Metadata] */
object ProductInfoAdapter : Adapter<Metadata> {
    /**
     * The branch numbers in d are indexes into this list. Keep the two in step when adding or
     * moving a field.
     */
    val FIELD_NAMES = listOf("aliases", "dfuSupport", "userGuideUrl", "quickStartUrl")

    /**
     * All four fields are optional. Any that are absent stay null, so an empty object yields a
     * Metadata with every field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metadata {
        var aliases: List<String>? = null
        var dfuSupport: DfuSupport? = null
        var userGuideUrl: String? = null
        var quickStartUrl: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // o wraps aliases with the same n8.c_2 call and argument. Change both
                    // together, or the read and write forms stop matching.
                    aliases = x7.c_2.a(n8.c_2(x7.c_2.a, 24)).d(reader, customScalarAdapters)
                }

                1 -> {
                    dfuSupport = x7.c_2.a(DfuSupportAdapter).d(reader, customScalarAdapters)
                }

                2 -> {
                    userGuideUrl = x7.c_2.d.d(reader, customScalarAdapters)
                }

                3 -> {
                    quickStartUrl = x7.c_2.d.d(reader, customScalarAdapters)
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

    /**
     * Fields are written in FIELD_NAMES order, with no null check on any of them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metadata) {
        writer.name("aliases")
        x7.c_2.a(n8.c_2(x7.c_2.a, 24)).o(writer, customScalarAdapters, value.aliases)

        writer.name("dfuSupport")
        x7.c_2.a(DfuSupportAdapter).o(writer, customScalarAdapters, value.dfuSupport)


        writer.name("userGuideUrl")
        x7.c_2.d.o(writer, customScalarAdapters, value.userGuideUrl)

        writer.name("quickStartUrl")
        x7.c_2.d.o(writer, customScalarAdapters, value.quickStartUrl)

    }
}
