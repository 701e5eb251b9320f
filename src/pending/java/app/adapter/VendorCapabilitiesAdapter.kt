/*
 * Converts a ComPayload to and from a JSON object with a single key, the one entry in fieldNames,
 * that holds the vendor settings. That key differs from the Kotlin property name vendor, so the
 * fieldNames entry and the literal in toJson must change together.
 */
package app.adapter

import app.graphql.ComPayload
import app.graphql.VendorSettings
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

object VendorCapabilitiesAdapter : Adapter {

    val fieldNames = listOf(
        "poly"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Stays null when the key is absent, and ComPayload accepts that null.
        var vendor: VendorSettings? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                // The nested value is read through CapabilitiesAdapter wrapped by obj() and
                // nullable(). toJson uses the same wrapping.
                0 -> vendor = CapabilitiesAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as VendorSettings?
                else -> break
            }
        }
        return ComPayload(
            vendor = vendor
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Any other type makes this cast throw ClassCastException.
        value as ComPayload
        writer.name("poly")
        CapabilitiesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.vendor)
    }
}
