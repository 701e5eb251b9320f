/*
 * Describes the deviceSearch query, which reaches devices through a connection: deviceSearch, then
 * edges, then node. Each node is expanded by the DeviceDetailsSelections fragment, and no
 * arguments are passed to deviceSearch.
 */
package com.jalbebex.miriza.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.jalbebex.miriza.fragment.selections.DeviceDetailsSelections
import com.jalbebex.miriza.type.Device
import com.jalbebex.miriza.type.DeviceSearchConnection
import com.jalbebex.miriza.type.DeviceSearchNode
import com.jalbebex.miriza.type.GraphQLString

object DevicesQuerySelections {
  /**
   * This uses the same __typename and Device fragment pairing as DeviceQuerySelections, so both
   * queries read device fields from one shared selection set.
   */
  private val __node = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Device",
      possibleTypes = listOf("Device")
    )
    .selections(DeviceDetailsSelections.__root)
    .build()
  )

  private val __edges = listOf(
    CompiledField.Builder(
      name = "node",
      type = Device.type.notNull()
    ).selections(__node)
    .build()
  )

  /**
   * edges is [DeviceSearchNode!]!, so an empty search yields an empty list rather than null, and
   * no entry may be null.
   */
  private val __deviceSearch = listOf(
    CompiledField.Builder(
      name = "edges",
      type = DeviceSearchNode.type.notNull().list().notNull()
    ).selections(__edges)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deviceSearch",
      type = DeviceSearchConnection.type.notNull()
    ).selections(__deviceSearch)
    .build()
  )
}
