/*
 * Builds the Apollo query that fetches a tenant's name by id. serializeVariables writes the id,
 * and adapter() parses the response into TenantData through TenantAdapter.obj(). name() returns
 * Tenant, matching the operation name in the document.
 */
package app.graphql

import app.adapter.TenantAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query

data class TenantQuery(
  val tenantId: String,
) : Query<TenantData> {

  // Response adapter
  override fun adapter(): Adapter<TenantData> = TenantAdapter.obj()

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The key must match $tenantId in the document; the caller opens the enclosing object.
    writer.name("tenantId")
    // The document declares $tenantId as ID!, which travels in JSON as a string, so StringAdapter
    // writes it.
    StringAdapter.toJson(writer, customScalarAdapters, tenantId)
  }

  // Operation id
  override fun id(): String = "62323251d460ae676547bf900e8a37ac90db27c47454c3c9b96ea37467d4a321"

  // GraphQL document
  override fun document(): String =
      "query Tenant(\$tenantId: ID!) { tenant(id: \$tenantId) { name } }"

  override fun name(): String = "Tenant"

}
