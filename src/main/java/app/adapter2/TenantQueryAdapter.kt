/*
 * Reads and writes TenantData, whose only key, tenant, holds an object handled by NameAdapter2
 * wrapped in obj(). fromJson keeps reading while selectName returns 0 and then requires a non-null
 * tenant. toJson emits the tenant key followed by the nested object from the same adapter.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

import app.device3.Tenant
import app.device3.TenantData

object TenantQueryAdapter : Adapter<TenantData> {
  val FIELD_NAMES: List<String> = listOf(
    "tenant"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TenantData {
    var tenant: Tenant? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // If tenant appears twice, the last value read is kept.
        0 -> tenant = NameAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without a tenant key, missingField receives the reader and "tenant" instead of null being
    // stored.
    return TenantData(
      tenant = tenant ?: missingField(reader, "tenant")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TenantData) {
    writer.name("tenant")
    NameAdapter2.obj().toJson(writer, customScalarAdapters, value.tenant)
  }
}
