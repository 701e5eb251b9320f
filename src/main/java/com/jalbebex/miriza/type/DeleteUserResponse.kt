/*
 * Describes the GraphQL object type named DeleteUserResponse for Apollo's type lookup.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class DeleteUserResponse {
  companion object  {
    val type: ObjectType = ObjectType.Builder("DeleteUserResponse").build()}
}
