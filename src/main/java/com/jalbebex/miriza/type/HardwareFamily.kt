/*
 * Describes the GraphQL object type named HardwareFamily for Apollo's type lookup.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class HardwareFamily {
  companion object  {
    val type: ObjectType = ObjectType.Builder("HardwareFamily").build()}
}
