/*
 * Turns the ten combined values into five setting categories, always in the same order: account,
 * about, the ready-made category from slot 6, privacy and licenses. The texts come from the view
 * model's resourceProvider. The slot positions are the contract with the caller, so a reordered
 * combine breaks the casts here. flagB decides which account rows appear, while count and flag3
 * decide the about row's update state.
 */
package app.settings3

import app.settingsitems.AccountInfo
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.shared.settings.EnableStatus.Disabled.DisabledStatusReason
import settingsitems.Button
import settingsitems.ChangeTenant
import settingsitems.Disabled
import settingsitems.EnabledStatus
import settingsitems.SettingCategoryItem
import settingsitems.SettingItem
import settingsitems.Toggle
import settingsitems.UpdateApp
import cloud.UserInvitation as UserEnterpriseDto
import status.EnableStatus

/**
 * Builds the general settings' categories from the ten values SettingsViewModel combines.
 */
class SettingsListBuilder(private val viewModel: SettingsViewModel) {

    /**
     * Each cast assumes its slot holds the listed type, and a wrong type throws
     * ClassCastException. The element type of values[8] is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    fun build(values: Array<Any?>): List<SettingCategoryItem> {
        val name = values[9] as String?
        val set = values[8] as Set<String>
        val flag3 = values[7] as Boolean
        val update = values[6] as SettingCategoryItem
        val list = values[5] as List<UserEnterpriseDto>
        // Reading through Number accepts any numeric type, and the value is truncated to Int.
        val count = (values[4] as Number).toInt()
        val email = values[3] as String
        val displayName = values[2] as String
        val flagA = values[1] as Boolean
        val flagB = values[0] as Boolean
        val strings = viewModel.resourceProvider
        val account = ChangeTenant(list, name)
        // The tenant switcher appears only when flagB is set and the invitation list is not empty.
        val invite = if (flagB) { if (list.isEmpty()) null else account } else null
        val accountAction: SettingItem = if (flagB) {
            AccountInfo(strings.getText(R.string.your_account), strings.getText(R.string.your_account_logged_in, displayName, email), strings.getText(R.string.log_out))
        } else {
            Button("generalSettingsLoginAction", strings.getText(R.string.your_account), EnabledStatus, strings.getText(R.string.log_in), strings.getText(R.string.your_account_not_logged_in))
        }
        val shareTitle = strings.getText(R.string.poly_improvement_title)
        val shareText = strings.getText(R.string.poly_improvement_description)
        val share = Toggle("accountShareData", shareTitle, shareText, flagA)
        // Nulls are dropped. With flagB set, the rows are the switcher (if present) and then the
        // account info. Without flagB, they are the login button and then the data-sharing toggle.
        val accountItems = listOfNotNull<SettingItem>(invite, accountAction, if (flagB) null else share)
        val accountTitle = strings.getText(R.string.main_menu_account)
        val accountChecked = set.contains("account")
        val accountRow = SettingCategoryItem("account", accountTitle, accountItems, R.drawable.ic_icon_account, null, false, accountChecked)
        // A count above 6852 marks an update. For example, 6853 gives the update-available title
        // and a description built from "6852" and "6853", while 6852 or less gives the up-to-date
        // texts.
        val updateAvailable = 6852 < count
        val updateTitle = strings.getText(if (updateAvailable) R.string.app_update_available else R.string.app_up_to_date)
        val updateDesc = if (updateAvailable) strings.getText(R.string.current_available_version, "6852", count.toString()) else strings.getText(R.string.current, "5.2.0_v6852")
        val aboutTitle = strings.getText(R.string.about)
        val updateButton = strings.getText(R.string.update)
        val releaseNotes = strings.getText(R.string.release_notes)
        // Without flag3, the update item is disabled with the NO_INTERNET reason.
        val enableStatus: EnableStatus = if (flag3) EnabledStatus else Disabled(DisabledStatusReason.NO_INTERNET)
        val rows = arrayOfNulls<SettingCategoryItem>(5)
        rows[0] = accountRow
        val aboutItems = listOf(UpdateApp(updateTitle, updateDesc, updateAvailable, updateButton, releaseNotes, enableStatus))
        val aboutChecked = set.contains("about")
        rows[1] = SettingCategoryItem("about", aboutTitle, aboutItems, R.drawable.ic_icon_about, null, false, aboutChecked)
        rows[2] = update
        val privacyTitle = strings.getText(R.string.privacy_policy)
        val emptyPrivacy = emptyList<SettingItem>()
        rows[3] = SettingCategoryItem("privacy", privacyTitle, emptyPrivacy, R.drawable.ic_icon_privacy_policy, null, true, false)
        val licensesTitle = strings.getText(R.string.licenses)
        rows[4] = SettingCategoryItem("appLicenses", licensesTitle, emptyPrivacy, R.drawable.ic_icon_licenses, null, true, false)
        // Every slot is set above, so filterNotNull only turns the array into a list and keeps its
        // order.
        return rows.filterNotNull()
    }
}
