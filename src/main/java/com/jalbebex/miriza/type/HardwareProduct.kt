/*
 * Describes the GraphQL object type named HardwareProduct for Apollo's type lookup.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class HardwareProduct {
  companion object  {
    val type: ObjectType = ObjectType.Builder("HardwareProduct").build()}
}
