/*
 * Reads and writes TenantData, a wrapper with a single required member "tenant" whose nested
 * object NameAdapter handles inside obj().
 */
package app.adapter

import app.graphql.NameHolder
import app.graphql.TenantData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object TenantAdapter : Adapter<TenantData> {
  val FIELD_NAMES: List<String> = listOf("tenant")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TenantData {
    var tenant: NameHolder? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          // obj() opens the nested object, lets NameAdapter read its fields, and closes it again.
          tenant = NameAdapter.obj().fromJson(reader, customScalarAdapters)
          continue
        }
        else -> break
      }
    }
    // An input with no "tenant" key, such as {}, makes missingField throw instead of returning a
    // result.
    return TenantData(
      tenant = tenant ?: missingField(reader, "tenant")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TenantData
  ) {
    writer.name("tenant")
    NameAdapter.obj().toJson(writer, customScalarAdapters, value.tenant)
  }
}
