/*
 * Describes the GraphQL object type named HardwareImage for Apollo's type lookup.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class HardwareImage {
  companion object  {
    val type: ObjectType = ObjectType.Builder("HardwareImage").build()}
}
