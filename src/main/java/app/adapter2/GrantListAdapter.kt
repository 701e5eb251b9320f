/*
 * Maps an object with a required "grants" array, each element parsed by ResourceRolesAdapter, to
 * Accessor2 and back.
 */
package app.adapter2

import com.apollographql.apollo3.api.list

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import app.device3.Accessor2
import app.device3.Grant as ResourceRoles
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object GrantListAdapter : Adapter<Accessor2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Accessor2 {
        var grants: List<ResourceRoles>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable() wrapper here, unlike the edge adapters, so the value is
                // read as a plain array of objects.
                0 -> grants = ResourceRolesAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "grants" never appeared, missingField ends parsing with an error naming that key.
        // Otherwise the parsed list is copied into a new ArrayList and passed as the first
        // constructor argument.
        return Accessor2(
            ArrayList(grants ?: missingField(reader, "grants"))
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Accessor2) {
        writer.name("grants")
        // The stored grants are cast to List<ResourceRoles> so the list adapter can write each
        // element as an object.
        ResourceRolesAdapter.obj().list().toJson(writer, customScalarAdapters, value.grants as List<ResourceRoles>)
    }

    val RESPONSE_NAMES = listOf(
        "grants",
    )
}
