package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class UserInvitesResponse {
  /**
   * The descriptor name must equal the 'UserInvitesResponse' schema type name.
   */
  companion object {
    /**
     * The type corresponding to the 'UserInvitesResponse' GraphQL type
     */
    val type: ObjectType = ObjectType.Builder("UserInvitesResponse").build()
  }
}
