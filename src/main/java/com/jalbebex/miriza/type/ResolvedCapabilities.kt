package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class ResolvedCapabilities {
  /**
   * Exposes only the schema descriptor; the name must match the schema spelling.
   */
  companion object {
    /**
     * The type corresponding to the 'ResolvedCapabilities' GraphQL type
     */
    val type: ObjectType = ObjectType.Builder("ResolvedCapabilities").build()
  }
}
