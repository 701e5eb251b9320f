/*
 * Describes the GraphQL object type named Constraints for Apollo's type lookup.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class Constraints {
  companion object  {
    val type: ObjectType = ObjectType.Builder("Constraints").build()}
}
