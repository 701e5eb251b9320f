/*
 * Copies each field of an invites query result into a UserInvite by position, with no defaults or
 * conversions applied.
 */
package com.jalbebex.miriza.cloud.data

import com.jalbebex.miriza.UserInvitesQuery

internal fun UserInvitesQuery.Invite.toUserInvite(): UserInvite {
    return UserInvite(
        id,
        email,
        created_at,
        tenant_id,
        role_name,
        invited_by_accessor_id,
        invited_by_email,
        tenant_name,
        accepted_at
    )
}
