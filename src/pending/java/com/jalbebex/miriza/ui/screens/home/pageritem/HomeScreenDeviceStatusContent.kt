/*
 * Lays out a device's status card in a constraint layout: a battery section, a status row anchored
 * to it, a fully transparent row and, for connected devices, an animated expandable section.
 * Earbud-type devices get their own battery composable tied to a separate reference, so the status
 * row picks its anchor from the same type check. The caller owns expandCard, and its value shows
 * or hides the expanded section pinned below the status row.
 */
package com.jalbebex.miriza.ui.screens.home.pageritem

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.hubnative.devicemanager.isEarbudType
import com.jalbebex.miriza.ui.anim.AnimationSpeed
import com.jalbebex.miriza.ui.anim.ExpandFromTopAndFade
import com.jalbebex.miriza.ui.theme.lensDimens

@Composable
internal fun HomeScreenDeviceStatusContent(
    device: HubDevice,
    navController: NavController,
    isLight: Boolean,
    expandCard: MutableState<Boolean>,
) {
    ConstraintLayout(
        modifier = Modifier.padding(lensDimens.padding16),
    ) {
        val (
            batteryRow,
            statusRow,
        ) = createRefs()

        val expandedRow = createRef()
        val batteryRowEarbud = createRef()

        val isEarbud = device.isEarbudType
        // Only one of batteryRow and batteryRowEarbud gets placed, depending on this flag, and the
        // status row below must anchor to that same one.
        if (isEarbud) {
            BatteryRowEarbudEdition(device, batteryRowEarbud)
        } else {
            val imageId = getBatteryImageId(
                device.hubDeviceBattery.percentage,
                device.hubDeviceBattery.isCharging,
                isLight,
            )
            // The title switches to the last-known wording when the device is not connected.
            val batteryTitle = stringResource(
                if (device.isConnected) R.string.battery
                else R.string.last_known_battery,
            )
            val header = stringResource(R.string.percentage, device.hubDeviceBattery.percentage)

            StatusRow(
                reference = batteryRow,
                anchorTo = null,
                imageHeader = { device.batteryIcon(imageId) },
                textHeader = batteryTitle,
                contentText = header,
            )
        }

        val statusTitle = stringResource(R.string.status)
        val statusText = device.getStatusText()

        StatusRow(
            reference = statusRow,
            anchorTo = if (isEarbud) batteryRowEarbud else batteryRow,
            imageHeader = { device.statusIndicator() },
            textHeader = statusTitle,
            contentText = statusText,
        )

        // Drawn at alpha 0 with a fresh reference and no anchor, so it is still measured and laid
        // out but never visible.
        StatusRow(
            modifier = Modifier.alpha(0f),
            reference = createRef(),
            anchorTo = null,
            textHeader = stringResource(R.string.available),
            contentText = device.hubUpdateDevice.toString(),
        )

        // The expanded section exists only while connected, so for a disconnected device
        // expandCard's value has no visible effect here.
        if (device.isConnected) {
            ExpandFromTopAndFade(
                modifier = Modifier.constrainAs(expandedRow) {
                    // Only the top is linked, so the section starts directly below the status row.
                    top.linkTo(statusRow.bottom)
                },
                visible = expandCard.value,
                animationSpeed = AnimationSpeed.MEDIUM,
            ) {
                device.expandedContent(navController)
            }
        }
    }
}
