/*
 * Describes the GraphQL object type named NumberValue for Apollo's type lookup.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class NumberValue {
  companion object  {
    val type: ObjectType = ObjectType.Builder("NumberValue").build()}
}
