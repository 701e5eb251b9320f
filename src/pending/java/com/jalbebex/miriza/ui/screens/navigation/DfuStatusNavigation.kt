/*
 * Re-runs the DFU validation for a stored device id and navigates by the returned key. The result
 * is the software-update screen with the stored language id and language, the low-battery dialog,
 * or the battery-alert dialog after popping the current destination. Any other key, or no matching
 * device in the current list, leaves navigation unchanged.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.viewmodel.dfu.DFUViewModel

internal class DfuStatusNavigation(private val devices: MutableState<List<HubDevice>>, private val dfuViewModel: DFUViewModel, private val navController: NavController,
                                   private val deviceId: String?,
                                   private val langId: String?,
                                   private val language: String?) : Function0<Unit> {
    override fun invoke() {
        val targetDevice = devices.value.firstOrNull { it.uniqueId == deviceId } ?: return

        when (dfuViewModel.validateDevice(targetDevice)) {
            "softwareUpdateId" -> {
                navController.navigateLens(
                    Screen.SoftwareUpdate.routeId,
                    deviceAndLanguageInfoParam(deviceId, langId, language)
                )
            }
            "dfuBatteryToLow" -> {
                navController.navigateLens(Dialog.DFUBatteryToLow.routeId)
            }
            "dfuAlertBatteryOspreyVersion" -> {
                // Pops first so the alert replaces the current destination instead of stacking on
                // top of it.
                navController.popBackStack()
                navController.navigateLens(Dialog.DFUBatteryAlert.routeId)
            }
            else -> {
            }
        }
    }
}
