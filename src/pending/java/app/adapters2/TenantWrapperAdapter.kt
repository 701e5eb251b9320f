/*
 * Converts the JSON object holding a "tenant" entry to and from TenantData, passing the nested
 * record to NameAdapter2 wrapped by obj(). The entry is required, so an object without it fails
 * after the read loop ends.
 */
package app.adapters2

import app.device.model.NameRecord
import app.device.model.TenantData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.missingField

object TenantWrapperAdapter : Adapter<TenantData> {
    /**
     * Index 0 is the only position selectName can match here; any other result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("tenant")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TenantData {
        var tenant: NameRecord? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested object, and a repeated "tenant" replaces the
                // earlier value.
                0 -> tenant = NameAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // required field: a missing one is reported and thrown by missingField
        return TenantData(
                tenant = tenant ?: missingField(reader, "tenant")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: TenantData) {
        // The enclosing object is opened and closed by the caller, and only the one name and its
        // value are written here.
        writer.name("tenant")
        NameAdapter2.obj().toJson(writer, customScalarAdapters, value.tenant)
    }
}
