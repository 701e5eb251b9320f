package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class Tenant {
  /**
   * The descriptor name must equal the 'Tenant' schema type name exactly.
   */
  companion object {
    /**
     * The type corresponding to the 'Tenant' GraphQL type
     */
    val type: ObjectType = ObjectType.Builder("Tenant").build()
  }
}
