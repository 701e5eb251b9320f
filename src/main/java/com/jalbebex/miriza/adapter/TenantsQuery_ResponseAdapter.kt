/*
 * Converts the JSON of the tenant list query to and from TenantsQuery.Data. Data reads the
 * "tenants" array and turns each element into a Tenant. Each Tenant combines the __typename read
 * here with the fragment fields that TenantDetailsImpl_ResponseAdapter.TenantDetails reads from
 * the same JSON object. Reading one object twice is why each element is wrapped with obj(true),
 * which buffers it so Tenant can rewind after its own pass. On writing, both parts go into one
 * object, with __typename first.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.TenantsQuery
import com.jalbebex.miriza.fragment.TenantDetailsImpl_ResponseAdapter

public object TenantsQuery_ResponseAdapter {
  public object Data : CompositeAdapter<TenantsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("tenants")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        TenantsQuery.Data {
      var _tenants: List<TenantsQuery.Tenant>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers every array element so that the rewind in Tenant.fromJson can start
          // that element over. An empty array gives an empty list.
          0 -> _tenants = Tenant.obj(true).list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return TenantsQuery.Data(
        tenants = _tenants!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: TenantsQuery.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("tenants")
      Tenant.obj(true).list().toJson(writer, value.tenants, adapterContext)
    }
  }

  public object Tenant : CompositeAdapter<TenantsQuery.Tenant> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        TenantsQuery.Tenant {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched in this pass; all other keys of the object are left for the
          // fragment pass after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val _tenantDetails = TenantDetailsImpl_ResponseAdapter.TenantDetails.fromJson(reader, adapterContext)
      // __typename must be present and non-null, or the !! throws.
      return TenantsQuery.Tenant(
        __typename = __typename!!,
        tenantDetails = _tenantDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: TenantsQuery.Tenant,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields are written into the same object that obj(true) opened, right after
      // __typename, rather than under a key of their own.
      TenantDetailsImpl_ResponseAdapter.TenantDetails.toJson(writer, value.tenantDetails, adapterContext)
    }
  }
}
