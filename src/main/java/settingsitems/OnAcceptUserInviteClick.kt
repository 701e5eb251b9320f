/*
 * Settings event naming the user invitation to accept by its id.
 */
package settingsitems

data class OnAcceptUserInviteClick(val userInviteId: String) : SettingsEvent()
