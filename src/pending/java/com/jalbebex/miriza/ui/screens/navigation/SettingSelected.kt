/*
 * Handles a chosen setting by first popping the current destination, then either opening a
 * language confirmation dialog or applying the setting through the view model.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.navigation.NavController

import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.Category
import com.jalbebex.miriza.viewmodel.DeviceSettingsViewModel

internal class SettingSelected(private val navController: NavController, private val deviceId: String?, private val deviceSettingsViewModel: DeviceSettingsViewModel) : Function1<Category.Setting, Unit> {
    override fun invoke(it: Category.Setting) {
        navController.popBackStack()
        // "0x1" is the language setting; show a confirmation before applying it
        if (it.id == "0x1") {
            // Takes the label between the last "<value>=" and the next comma or closing brace of
            // the text form, e.g. "{1=English, 2=French}" with value "2" gives "French"; if
            // "<value>=" is absent, the whole string is kept before cutting.
            val str: String = it.possibleValues.toString()
            val substringAfterLast: String = str.substringAfterLast(it.value  +"=")
            val substringBefore: String = substringAfterLast.substringBefore(",")
            val substringBefore2: String = substringBefore.substringBefore("}")
            navController.navigateLens(Dialog.LanguageAlert.routeId, deviceAndLanguageInfoParam(deviceId, it.value, substringBefore2))
        } else {
            deviceSettingsViewModel.setSetting(it, deviceId)
        }
    }
}
