/*
 * Reads a NameHolder from a JSON object with one optional name key and writes it back under the
 * same key.
 */
package app.adapter

import app.graphql.NameHolder
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter

object NameAdapter : Adapter {

    val fieldNames = listOf(
        "name"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var name: String? = null
        while(true) {
            // Only index 0 is handled, and any other result of selectName ends the loop, so an
            // empty object gives NameHolder(name = null).
            when (reader.selectName(fieldNames)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        return NameHolder(
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as NameHolder
        // Key string must equal the fieldNames entry read back in fromJson.
        writer.name("name")
        // A null name is written as a JSON null, which keeps the key present.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
