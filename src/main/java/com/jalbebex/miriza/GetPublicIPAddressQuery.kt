/*
 * Defines a GraphQL query named GetPublicIPAddress that takes no variables and selects the ip
 * field under getMyIp. The Apollo client sends the document or id from this class and parses the
 * reply into Data, then GetMyIp, then ip. It does this through
 * GetPublicIPAddressQuery_ResponseAdapter and the selections in GetPublicIPAddressQuerySelections.
 */
package com.jalbebex.miriza

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.adapter.GetPublicIPAddressQuery_ResponseAdapter
import com.jalbebex.miriza.selections.GetPublicIPAddressQuerySelections

class GetPublicIPAddressQuery() : Query<GetPublicIPAddressQuery.Data> {
  companion object {
    const val OPERATION_ID: String
        = "b18fe068617b9723f45ea06b6b7f208e317486df83b093e8059f604738f9e447"

    const val OPERATION_NAME: String = "GetPublicIPAddress"

    val OPERATION_DOCUMENT: String
      get() = "query GetPublicIPAddress { getMyIp { ip } }"
  }

  /**
   * The query has no fields, so any two instances are equal, and each hashes to its class's hash
   * code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) = serializeVariables(writer, customScalarAdapters, false)

  /**
   * Empty body, because the query declares no variables to write.
   */
  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
  }

  /**
   * obj() wraps the Data adapter so it reads Data from a JSON object; rootField tells the client
   * which selections that object holds.
   */
  override fun adapter(): CompositeAdapter<Data> = GetPublicIPAddressQuery_ResponseAdapter.Data.obj()

  /**
   * The response root is a field named "data" of the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbebex.miriza.type.Query.type
    ).selections(selections = GetPublicIPAddressQuerySelections.__root).build()

  /**
   * ip is declared as a non-null String, so a parsed reply always holds a value here.
   */
  data class GetMyIp(
    val ip: String
  )

  data class Data(
    val getMyIp: GetMyIp
  ) : Query.Data
}
