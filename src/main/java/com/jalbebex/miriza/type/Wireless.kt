package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class Wireless {
  /**
   * Only a schema descriptor; its name must equal the schema type name.
   */
  companion object {
    /**
     * The type corresponding to the 'Wireless' GraphQL type
     */
    val type: ObjectType = ObjectType.Builder("Wireless").build()
  }
}
