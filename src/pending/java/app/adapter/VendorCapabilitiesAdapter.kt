package app.adapter

import app.graphql.ComPayload
import app.graphql.VendorSettings
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object VendorCapabilitiesAdapter : Adapter {

    /**
     * The payload key is "poly", but the property is named vendor. Renaming either side alone
     * breaks the mapping.
     */
    val fieldNames = listOf(
        "poly"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var vendor: VendorSettings? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                // The nested value is read through CapabilitiesAdapter wrapped by x7.c_2.b and
                // x7.c_2.a. o uses the same wrapping.
                0 -> vendor = x7.c_2.a(x7.c_2.b(CapabilitiesAdapter)).d(reader, customScalarAdapters) as VendorSettings?
                else -> break
            }
        }
        return ComPayload(
            vendor = vendor
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as ComPayload
        writer.name("poly")
        x7.c_2.a(x7.c_2.b(CapabilitiesAdapter)).o(writer, customScalarAdapters, value.vendor)
    }
}
