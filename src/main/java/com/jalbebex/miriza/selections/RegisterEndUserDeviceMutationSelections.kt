/*
 * Lists the fields read back from the device-registration mutation: a required success flag and
 * four optional strings, under one root field that takes the device variable.
 */
package com.jalbebex.miriza.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.jalbebex.miriza.type.GraphQLBoolean
import com.jalbebex.miriza.type.GraphQLString
import com.jalbebex.miriza.type.RegisterEndUserDeviceResponse

public object RegisterEndUserDeviceMutationSelections {
  /**
   * Only success is non-null, while error, deviceId, deviceKey and idScope may each be null. A
   * reply such as success = false with the other four null still matches this selection.
   */
  private val __registerEndUserDevice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "error",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deviceId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deviceKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "idScope",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The device argument is bound by name to the operation's device variable and resolved when the
   * mutation runs. The root response object itself is non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "registerEndUserDevice",
      type = CompiledNotNullType(RegisterEndUserDeviceResponse.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "device",
        value = CompiledVariable("device")
      ).build()
    )).selections(__registerEndUserDevice).build()
  )
}
