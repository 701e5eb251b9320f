/*
 * Describes the GraphQL object type named HardwareProductMetadata for Apollo's type lookup.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class HardwareProductMetadata {
  companion object  {
    val type: ObjectType = ObjectType.Builder("HardwareProductMetadata").build()}
}
