/*
 * Describes the GraphQL object type named General for Apollo's type lookup.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class General {
  companion object  {
    val type: ObjectType = ObjectType.Builder("General").build()}
}
