/*
 * Maps a JSON object with an optional "name" string to Tenant and back.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.device3.Tenant

object NameAdapter2 : Adapter<Tenant> {
    val FIELD_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tenant {
        // name is optional. An absent key and a JSON null both leave it null, so {} yields
        // Tenant(name = null) without any missingField check.
        var name: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        return Tenant (
            name  = name
        )
    }

    /**
     * The key is always written, with null as its value when name is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tenant) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
