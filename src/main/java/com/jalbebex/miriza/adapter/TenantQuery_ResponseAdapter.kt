/*
 * Converts the JSON result of the tenant query to and from TenantQuery.Data and its nested Tenant.
 * Data reads the top-level object and passes the "tenant" value to Tenant through obj(), which
 * opens and closes the nested object. Tenant therefore only sees its own keys.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.TenantQuery

public object TenantQuery_ResponseAdapter {
  public object Data : CompositeAdapter<TenantQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("tenant")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        TenantQuery.Data {
      var _tenant: TenantQuery.Tenant? = null
      while (true) {
        // selectName gives 0 for "tenant", its position in RESPONSE_NAMES, and any other result
        // ends the loop. If the key appears twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tenant = Tenant.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If tenant is absent or null, _tenant stays null and the !! throws a NullPointerException,
      // so the whole response fails to parse.
      return TenantQuery.Data(
        tenant = _tenant!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: TenantQuery.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("tenant")
      Tenant.obj().toJson(writer, value.tenant, adapterContext)
    }
  }

  public object Tenant : CompositeAdapter<TenantQuery.Tenant> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        TenantQuery.Tenant {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name may be absent or JSON null. In that case _name stays null and Tenant is built
          // with a null name instead of failing.
          0 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return TenantQuery.Tenant(
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: TenantQuery.Tenant,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }
}
