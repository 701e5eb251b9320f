/*
 * Reads and writes a Vendor as a JSON object with required "id" and "name" strings. fromJson
 * accepts the two keys in any order and checks for both once the keys run out, while toJson emits
 * them in FIELD_NAMES order. As in the other adapters, the caller opens and closes the object.
 */
package app.adapter

import app.graphql.Vendor
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object IdNameAdapter : Adapter<Vendor> {

    val FIELD_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vendor {
        var id: String? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The checks run only after the loop ends, so key order in the input does not
                    // matter; a missing "id" is reported before a missing "name", and missingField
                    // does not return.
                    if (id == null) {
                        missingField(reader, "id")
                    }
                    if (name == null) {
                        missingField(reader, "name")
                    }
                    return Vendor(id, name)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Vendor) {
        writer.name("id")
        val writeString = StringAdapter
        writeString.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        writeString.toJson(writer, customScalarAdapters, value.name)
    }
}
