package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class UnregisterDeviceResponse {
  /**
   * Exposes only the schema descriptor, named exactly as the schema type.
   */
  companion object {
    /**
     * The type corresponding to the 'UnregisterDeviceResponse' GraphQL type
     */
    val type: ObjectType = ObjectType.Builder("UnregisterDeviceResponse").build()
  }
}
