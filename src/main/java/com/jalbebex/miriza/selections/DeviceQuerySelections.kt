/*
 * Describes the device query: a non-null device looked up by the id variable, with its fields
 * taken from the shared DeviceDetailsSelections root selections.
 */
package com.jalbebex.miriza.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.jalbebex.miriza.fragment.selections.DeviceDetailsSelections
import com.jalbebex.miriza.type.Device
import com.jalbebex.miriza.type.GraphQLString

object DeviceQuerySelections {
  /**
   * __typename is selected next to the fragment so the returned object can be matched against
   * possibleTypes. The fragment's fields apply only when that type is Device.
   */
  private val __device = listOf(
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

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "device",
      type = Device.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("id")).build()
    )).selections(__device)
    .build()
  )
}
