/*
 * Identifies an accepted invite by id and tenant; tenant name and role may be null.
 */
package com.jalbebex.miriza.cloud.data

data class UserInviteAccepted (val id: String,
                               val tenantId: String,
                               val tenantName: String?,
                               val roleName: String?)
