/*
 * Describes the GraphQL object type named HardwareModel for Apollo's type lookup.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class HardwareModel {
  companion object  {
    val type: ObjectType = ObjectType.Builder("HardwareModel").build()}
}
