/*
 * Describes the GraphQL object type named Device for Apollo's type lookup.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class Device {
  companion object  {
    val type: ObjectType = ObjectType.Builder("Device").build()}
}
