package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class UserInvite {
  /**
   * The builder name must match the 'UserInvite' schema type exactly.
   */
  companion object {
    /**
     * The type corresponding to the 'UserInvite' GraphQL type
     */
    val type: ObjectType = ObjectType.Builder("UserInvite").build()
  }
}
