/*
 * Apollo adapter that converts a JSON object with the required string fields id and name to and
 * from a Vendor.
 */
package app.adapters2

import app.device.model.Vendor
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object IdNameAdapter2 : Adapter<Vendor> {
    val FIELD_NAMES: List<String> = listOf("id", "name")

    /**
     * Reads the fields in any order until selectName returns something other than 0 or 1. If a key
     * repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vendor {
        var id: String? = null
        var name: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // missingField raises an error for an absent field. Its Nothing type is what
                    // lets id and name reach the constructor as non-null.
                    id ?: missingField(reader, "id")
                    name ?: missingField(reader, "name")
                    return Vendor(id = id, name = name)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Vendor) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
