package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class UserInviteResponse {
  /**
   * Only a schema descriptor; its name must match the schema spelling.
   */
  companion object {
    /**
     * The type corresponding to the 'UserInviteResponse' GraphQL type
     */
    val type: ObjectType = ObjectType.Builder("UserInviteResponse").build()
  }
}
