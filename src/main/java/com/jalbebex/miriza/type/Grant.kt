/*
 * Describes the GraphQL object type named Grant for Apollo's type lookup.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class Grant {
  companion object  {
    val type: ObjectType = ObjectType.Builder("Grant").build()}
}
