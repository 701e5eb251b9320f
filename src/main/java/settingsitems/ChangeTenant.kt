/*
 * Settings item holding pending invitations and a nullable in-progress invitation id.
 */
package settingsitems

import cloud.UserInvitation as UserEnterpriseDto

data class ChangeTenant(val pendingInvitesList: List<UserEnterpriseDto>,
                        val invitationActionInProgressId: String?) : SettingItem()
