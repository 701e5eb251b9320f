/*
 * Declares the GraphQL object type named "IP" as an Apollo ObjectType.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class IP {
  companion object {
    val type: ObjectType = ObjectType.Builder("IP").build()
  }
}
