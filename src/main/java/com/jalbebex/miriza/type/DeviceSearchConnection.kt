/*
 * Describes the GraphQL object type named DeviceSearchConnection for Apollo's type lookup.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class DeviceSearchConnection {
  companion object  {
    val type: ObjectType = ObjectType.Builder("DeviceSearchConnection").build()}
}
