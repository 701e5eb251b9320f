/*
 * Wraps the settings group under the "poly" key and maps it to Com and back, passing the inner
 * object to CapabilityGroupAdapter.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.device3.Com
import app.device3.PolySettings

object PolyAdapter : Adapter<Com> {
    val FIELD_NAMES = listOf("poly")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Com {
        // poly stays null if the key is missing or holds JSON null. Com is then built with poly =
        // null and no error is raised.
        var poly: PolySettings? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Reading and writing both pass CapabilityGroupAdapter through obj() and then
                // nullable(). Change both sides together.
                0 ->  poly = CapabilityGroupAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Com (
            poly  = poly
        )
    }

    /**
     * Always writes the poly key, with a null value when value.poly is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Com) {
        writer.name("poly")
        CapabilityGroupAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.poly)
    }
}
