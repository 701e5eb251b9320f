/*
 * Exposes the Apollo ObjectType descriptor for the AcceptedInviteResponse GraphQL type.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class AcceptedInviteResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("AcceptedInviteResponse").build()
    }
}
