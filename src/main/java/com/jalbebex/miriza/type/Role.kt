package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class Role {
  /**
   * The descriptor's name string must equal the 'Role' schema type name.
   */
  companion object {
    /**
     * The type corresponding to the 'Role' GraphQL type
     */
    val type: ObjectType = ObjectType.Builder("Role").build()
  }
}
