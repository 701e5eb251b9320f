package app.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.dev.type.DfuSupport

/**
 * The DfuSupport enum role of GraphQlAdapter (its kind 0). A null raw value throws here rather
 * than mapping to UNKNOWN__; unknown raw values fall back to UNKNOWN__.
 */
object DfuSupportAdapter : Adapter<DfuSupport> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DfuSupport {
        val rawValue = reader.nextString()!!
        return DfuSupport.entries.firstOrNull { it.rawValue == rawValue } ?: DfuSupport.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DfuSupport) {
        writer.value(value.rawValue)
    }
}
