/*
 * Settings event naming the user invitation to reject by its id.
 */
package settingsitems

data class OnRejectUserInviteClick(val userInviteId: String) : SettingsEvent()
