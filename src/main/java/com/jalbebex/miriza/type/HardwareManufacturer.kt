/*
 * Describes the GraphQL object type named HardwareManufacturer for Apollo's type lookup.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class HardwareManufacturer {
  companion object  {
    val type: ObjectType = ObjectType.Builder("HardwareManufacturer").build()}
}
