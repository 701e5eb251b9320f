/*
 * Declares the GraphQL object type named "com" as an Apollo ObjectType.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class Com {
  companion object {
    val type: ObjectType = ObjectType.Builder("com").build()
  }
}
