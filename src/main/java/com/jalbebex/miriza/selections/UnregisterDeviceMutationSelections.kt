/*
 * Selects the outcome of unregistering a device by id: a required success flag and an optional
 * error text.
 */
package com.jalbebex.miriza.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.jalbebex.miriza.type.GraphQLBoolean
import com.jalbebex.miriza.type.GraphQLString
import com.jalbebex.miriza.type.UnregisterDeviceResponse

public object UnregisterDeviceMutationSelections {
  /**
   * The success field is the only one guaranteed present, and error may be null in any reply.
   */
  private val __unregisterDevice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "error",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The deviceId variable is passed straight into the argument of the same name. The root response
   * object is non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unregisterDevice",
      type = CompiledNotNullType(UnregisterDeviceResponse.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "deviceId",
        value = CompiledVariable("deviceId")
      ).build()
    )).selections(__unregisterDevice).build()
  )
}
