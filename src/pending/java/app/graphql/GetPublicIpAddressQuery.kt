/*
 * Defines an Apollo GraphQL query with no variables that selects the ip field of getMyIp. The
 * adapter returned by adapter() reads the response. Because the class holds no state, every
 * instance is equal to every other.
 */
package app.graphql

import app.adapter.GetMyIpAdapter
import app.adapters.VariantHolder
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

class GetPublicIpAddressQuery : Query {
  /**
   * Builds the response adapter by wrapping GetMyIpAdapter with obj().
   */
  override fun adapter(): VariantHolder = GetMyIpAdapter.obj()

  /**
   * Fixed operation id string; nothing here computes it from document().
   */
  override fun id(): String =
    "b18fe068617b9723f45ea06b6b7f208e317486df83b093e8059f604738f9e447"

  override fun document(): String = "query GetPublicIPAddress { getMyIp { ip } }"

  /**
   * Nothing is written, since the query text in document() declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

  /**
   * Compares class only, since there are no fields; hashCode below hashes the same class, so equal
   * instances share a hash.
   */
  override fun equals(other: Any?): Boolean =
    other != null && other::class == GetPublicIpAddressQuery::class

  override fun hashCode(): Int = GetPublicIpAddressQuery::class.hashCode()

  /**
   * Matches the operation name written in document().
   */
  override fun name(): String = "GetPublicIPAddress"
}
