/*
 * Converts Tag to and from a JSON object with three required keys: id, key and value. key is
 * matched against TagKey entries by rawValue, falling back to UNKNOWN__ when nothing matches.
 * value is any JSON value, read and written by AnyAdapter. Each absent key is checked separately
 * before Tag is built.
 */
package app.adapter2

import com.apollographql.apollo3.api.missingField

import app.device3.Tag
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.dev.type.TagKey
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object TagAdapter : Adapter<Tag> {
    val RESPONSE_NAMES: List<String> = listOf("id", "key", "value")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Tag {
        var id: String? = null
        var key: TagKey? = null
        var value: Any? = null
        while (true) {
            // Indices follow RESPONSE_NAMES: 0 is id, 1 is key and 2 is value. Any other result
            // ends the loop, and a repeated key keeps the last value read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The match needs exact, case-sensitive equality with an entry's rawValue. A
                // string that equals none becomes TagKey.UNKNOWN__, and the received text is not
                // kept.
                1 -> {
                    // A JSON null here throws NullPointerException from !! before missingField is
                    // reached. Any string goes through TagKey.safeValueOf.
                    key = reader.nextString()!!.let { value -> TagKey.entries.find { it.rawValue == value } ?: TagKey.UNKNOWN__ }
                }
                // AnyAdapter is the non-null variant and takes the value whatever its JSON type.
                2 -> value = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each field that never arrived is handed to missingField with its own name.
        return Tag(
            id = id ?: missingField(reader, "id"), 
            key = key ?: missingField(reader, "key"), 
            value = value ?: missingField(reader, "value")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Tag,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("key")
        // key is written as its rawValue. A key that was read as UNKNOWN__ therefore writes
        // UNKNOWN__'s own rawValue, not the string first received.
        writer.value(value.key.rawValue)
        writer.name("value")
        AnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
