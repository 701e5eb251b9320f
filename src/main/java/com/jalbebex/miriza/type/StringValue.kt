package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class StringValue {
  /**
   * Only a schema descriptor; the name must match 'StringValue' in the schema.
   */
  companion object {
    /**
     * The type corresponding to the 'StringValue' GraphQL type
     */
    val type: ObjectType = ObjectType.Builder("StringValue").build()
  }
}
