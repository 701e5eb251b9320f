/*
 * Reads and writes Accessor2 as an object whose grants key holds a required array of ResourceGrant
 * items, each handled by ResourceAdapter.obj(). fromJson brackets its element loop with reader.n()
 * and reader.l(), and adds elements to an ArrayList while hasNext reports more. toJson mirrors
 * this with writer.n(), one toJson call per grant, then writer.l(). Keep the bracketing calls
 * paired and in the same order on both sides.
 */
package app.adapters2

import app.device.model.Accessor2
import app.device.model.ResourceGrant
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object GrantsAdapter : Adapter<Accessor2> {
    val RESPONSE_NAMES = listOf("grants")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Accessor2 {
        var grants: List<ResourceGrant>? = null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val adapter = ResourceAdapter.obj()
                    reader.n()
                    val list = ArrayList<ResourceGrant>()
                    // Elements are appended in array order, so the list keeps the JSON order.
                    while (reader.hasNext()) {
                        list.add(adapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.l()
                    grants = list
                }
                else -> break@loop
            }
        }
        // An empty array yields an empty list. Only a missing grants field reaches missingField.
        return Accessor2(grants ?: missingField(reader, "grants"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Accessor2) {
        writer.name("grants")
        val adapter = ResourceAdapter.obj()
        writer.n()
        // Grants are written in list order, so reading this output back gives the same order.
        for (item in value.grants) {
            adapter.toJson(writer, customScalarAdapters, item)
        }
        writer.l()
    }
}
