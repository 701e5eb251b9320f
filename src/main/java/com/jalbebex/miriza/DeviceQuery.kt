/*
 * A GraphQL query fetches one device by its id and reads back the DeviceDetails fragment fields.
 * An Apollo client takes the id, document text and name from the companion constants and writes
 * the $id variable through serializeVariables. It then parses the JSON reply with adapter() into
 * Data, then Device, then DeviceDetails.
 */
package com.jalbebex.miriza

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.adapter.DeviceQuery_ResponseAdapter
import com.jalbebex.miriza.adapter.DeviceQuery_VariablesAdapter
import com.jalbebex.miriza.fragment.DeviceDetails
import com.jalbebex.miriza.selections.DeviceQuerySelections

data class DeviceQuery(val id: String) : Query<DeviceQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The interface entry point always passes false, so boolean default values are not forced into
   * the variables JSON.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) = serializeVariables(writer, customScalarAdapters, false)


  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ): Unit {
    DeviceQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = DeviceQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree rooted at the response field data, typed as the schema's Query
   * type, for lookups against a normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.jalbebex.miriza.type.Query.type
  ).selections(DeviceQuerySelections.__root).build()

  data class Data(
    val device: Device
  ) : Query.Data

  /**
   * __typename is selected next to the fragment spread, and deviceDetails holds the fragment's
   * fields read from that same JSON object.
   */
  data class Device(
    val __typename: String,
    val deviceDetails: DeviceDetails
  )

  companion object {
    const val OPERATION_ID: String =
        "fae56364512ed1b123fde7cb2993421540c853bcb929bd9f46e969a626c2d58a"

    /**
     * Holds the query and the DeviceDetails fragment together, because the server needs the
     * fragment definition in the same document. The fragment's field list must stay in step with
     * the DeviceDetails class and DeviceQuerySelections.
     */
    val OPERATION_DOCUMENT: String =
        "query Device(\$id: String!) { device(id: \$id) { __typename ...DeviceDetails } }  fragment DeviceDetails on Device { id name hardwareFamily hardwareModel hardwareRevision softwareVersion softwareBuild externalIp internalIp macAddress serialNumber connected activeApplicationName activeApplicationVersion }"

    const val OPERATION_NAME: String = "Device"
  }
}
