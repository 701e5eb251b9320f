package app.adapter2

import app.adapter.Adapter
import app.adapter.AdapterContext
import app.adapter.Adapters
import app.adapter.Adapters.obj
import app.device3.Accessor2
import app.device3.ResourceRoles
import app.json.JsonReader
import app.json.JsonWriter
import assertions.missingField

object GrantListAdapter : Adapter<Accessor2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): Accessor2 {
        var grants: List<ResourceRoles>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike the edges lists, this list adapter is not nullable. Each element is an
                // object read by ResourceRolesAdapter.
                0 -> grants = Adapters.list(ResourceRolesAdapter.obj()).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent grants key goes to missingField. An empty array is accepted and gives an empty
        // list.
        return Accessor2(
            grants = grants ?: missingField(reader, "grants")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: Accessor2) {
        writer.name("grants")
        Adapters.list(ResourceRolesAdapter.obj()).toJson(writer, customScalarAdapters, value.grants)
    }

    val RESPONSE_NAMES = listOf(
        "grants",
    )
}
