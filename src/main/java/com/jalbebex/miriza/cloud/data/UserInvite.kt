/*
 * Holds one tenant invitation: invitee email, role, inviter and tenant, with data-class equality
 * and copy.
 */
package com.jalbebex.miriza.cloud.data

/**
 * Timestamps are typed Any and need casting; accepted_at may be null.
 */
data class UserInvite (val id: String,
                       val email: String,
                       val createdAt: Any,
                       val tenantId: String,
                       val roleName: String,
                       val invitedByAccessorId: String,
                       val invitedByEmail: String?,
                       val tenantName: String,
                       val accepted_at: Any?)
