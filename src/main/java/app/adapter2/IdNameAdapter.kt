/*
 * Converts a Vendor to and from an object with two required string fields, id and name. fromJson
 * accepts the names in any order through selectName and fails if either is absent. toJson writes
 * both names in a fixed order and leaves opening and closing the object to the caller.
 */
package app.adapter2

import app.device3.Vendor
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.missingField

object IdNameAdapter : Adapter<Vendor> {
    val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vendor {
        var id: String? = null
        var name: String? = null

        loop@ while (true) {
            // Index 0 is id and 1 is name, following RESPONSE_NAMES; a name that appears twice
            // overwrites its earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // For input holding only "name":"x", id stays null and missingField throws instead of
        // returning a Vendor.
        return Vendor(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Vendor) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
