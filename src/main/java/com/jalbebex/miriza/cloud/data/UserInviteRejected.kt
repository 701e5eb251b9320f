/*
 * Wraps a rejected Invite; equality and hashing delegate to that Invite.
 */
package com.jalbebex.miriza.cloud.data

data class UserInviteRejected (val invite: Invite)
