/*
 * Describes the GraphQL object type whose schema name is lowercase "poly", unlike the class name.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class Poly {
  companion object  {
    val type: ObjectType = ObjectType.Builder("poly").build()}
}
