package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class RegisterEndUserDeviceResponse {
  /**
   * The builder name must match the schema type name exactly.
   */
  companion object {
    /**
     * The type corresponding to the 'RegisterEndUserDeviceResponse' GraphQL type
     */
    val type: ObjectType = ObjectType.Builder("RegisterEndUserDeviceResponse").build()
  }
}
