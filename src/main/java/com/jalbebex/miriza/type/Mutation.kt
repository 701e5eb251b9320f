/*
 * Describes the GraphQL Mutation root type for Apollo's type lookup.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object  {
    val type: ObjectType = ObjectType.Builder("Mutation").build()}
}
