package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Root query type.
 */
class Query {
  /**
   * Holds no fields; only the 'Query' schema descriptor is exposed here.
   */
  companion object {
    /**
     * The type corresponding to the 'Query' GraphQL type
     */
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
