/*
 * Holds one tenant invitation, where the inviter email may be null and createdAt is untyped.
 */
package com.jalbebex.miriza.hubnative.cloudmanager

data class UIUserInvitation(
    val id: String,
    val createdAt: Any,
    val tenantId: String,
    val invitedByEmail: String?,
    val tenantName: String,
)
