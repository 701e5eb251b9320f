/*
 * Defines a GraphQL query named Devices that takes no variables and gives the Apollo client its
 * text, name and id. The client parses the response with DevicesQuery_ResponseAdapter and the
 * selection tree from DevicesQuerySelections. The parsed result runs from Data to DeviceSearch,
 * then to a list of Edge, each holding one Node. Each Node carries its __typename and the
 * DeviceDetails fragment fields. The query holds no state, so every instance is equal to every
 * other and shares one hash code.
 */
package com.jalbebex.miriza

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.adapter.DevicesQuery_ResponseAdapter
import com.jalbebex.miriza.fragment.DeviceDetails
import com.jalbebex.miriza.selections.DevicesQuerySelections

class DevicesQuery() : Query<DevicesQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
        "a95bd1a2a7c11e035b63b75614e6a8972f29e2e150e47502b3ec95410e242e8c"

    const val OPERATION_NAME: String = "Devices"

    /**
     * The text sends the DeviceDetails fragment definition along with the query, because every
     * node in the query spreads that fragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Devices { deviceSearch { edges { node { __typename ...DeviceDetails } } } }  fragment DeviceDetails on Device { id name hardwareFamily hardwareModel hardwareRevision softwareVersion softwareBuild externalIp internalIp macAddress serialNumber connected activeApplicationName activeApplicationVersion }"
  }

  /**
   * Equality depends only on the runtime class, since the query has no fields; hashCode hashes the
   * same class, so it agrees with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) = serializeVariables(writer, customScalarAdapters, false)

  /**
   * Writes nothing, because the query has no variables, so withBooleanDefaultValues has no effect.
   */
  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
  }

  override fun adapter(): CompositeAdapter<Data> = DevicesQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a field named "data" of the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbebex.miriza.type.Query.type
    ).selections(selections = DevicesQuerySelections.__root).build()

  data class Edge(
    val node: Node
  )

  data class DeviceSearch(
    val edges: List<Edge>
  )

  data class Data(
    val deviceSearch: DeviceSearch
  ) : Query.Data

  /**
   * __typename sits beside the fragment so each parsed node records the concrete type the server
   * returned.
   */
  data class Node(
    val __typename: String,
    val deviceDetails: DeviceDetails
  )
}
