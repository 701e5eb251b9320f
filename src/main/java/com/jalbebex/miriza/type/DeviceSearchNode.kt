/*
 * Describes the GraphQL object type named DeviceSearchNode for Apollo's type lookup.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class DeviceSearchNode {
  companion object  {
    val type: ObjectType = ObjectType.Builder("DeviceSearchNode").build()}
}
