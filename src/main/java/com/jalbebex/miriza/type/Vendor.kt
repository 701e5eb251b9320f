package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class Vendor {
  /**
   * Exposes only the schema descriptor, named exactly as in the schema.
   */
  companion object {
    /**
     * The type corresponding to the 'Vendor' GraphQL type
     */
    val type: ObjectType = ObjectType.Builder("Vendor").build()
  }
}
