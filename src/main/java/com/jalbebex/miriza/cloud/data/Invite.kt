/*
 * Identifies an invite by its id alone; equal ids mean equal invites.
 */
package com.jalbebex.miriza.cloud.data

data class Invite(val id: String)
