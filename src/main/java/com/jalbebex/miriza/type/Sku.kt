/*
 * Declares the GraphQL object type named "Sku" as an Apollo ObjectType.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class Sku {
  companion object {
    val type: ObjectType = ObjectType.Builder("Sku").build()
  }
}
