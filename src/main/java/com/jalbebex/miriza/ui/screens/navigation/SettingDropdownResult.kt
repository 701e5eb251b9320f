/*
 * Routes a setting result by its dropdown flag: a dropdown opens the SettingDropdown dialog, with
 * the setting and stored device id as route parameters, and anything else just pops the back
 * stack.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.navigation.NavController

import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.Category

internal class SettingDropdownResult(private val navController: NavController, private val deviceId: String?) : Function2<Boolean, Category.Setting, Unit> {
    override fun invoke(isDropdown: Boolean, categorySetting: Category.Setting) {
        if (isDropdown) {
            navController.navigateLens(Dialog.SettingDropdown.routeId, settingAndDeviceIdParam(categorySetting, deviceId))
        } else {
            navController.popBackStack()
        }
    }
}
