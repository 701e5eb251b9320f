/*
 * Builds the Jetpack Compose pieces of a find-my-device bottom sheet: a header with a close icon
 * and a city animation, a panel for a connected device that starts or stops a locating tone, a
 * panel for a disconnected device with address and status rows, and clickable device list rows.
 * The caller owns the tone state: it passes playingTone in, and onPlay reports which state the
 * user asked for. The only local state is a remembered flag that sends the first play tap to a
 * media warning dialog. Private previews render each piece under the light theme with a default
 * HubDevice.
 */
package com.jalbebex.miriza.ui.screens.findmydevice

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.ui.composeUI.LensDivider
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.screens.navigation.Dialog
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.shared.CloseIcon
import com.jalbebex.miriza.ui.shared.LottieInfiniteAnimation
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.util.Time

/**
 * playingTone drives both the status text and the control. When the tone is playing, an endless
 * animation is shown and tapping it asks to stop. Otherwise a play image is shown and tapping it
 * asks to start.
 */
@Composable
fun AddConnectedDeviceNearby(
    modifier: Modifier,
    navController: NavController,
    device: HubDevice,
    playingTone: Boolean,
    onPlay: (hubDevice: HubDevice, tone: Boolean) -> Unit,
) {
    // The media warning dialog is shown on the first play tap only
    val openDialog =
        remember { mutableStateOf(true) }

    // This resource id is resolved later by stringResource inside the column, so the label follows
    // playingTone on every recomposition.
    val nearby = if (playingTone) R.string.sending_tone else R.string.play_button_description


    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LensTextField(
            text = device.displayName,
            fontSize = lensTextSize.largeText.fontSize,
            fontWeight = FontWeight.Bold
        )
        LensTextField(
            text = stringResource(id = R.string.connected),
            fontSize = lensTextSize.largeText.fontSize,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(lensDimens.padding16))

        LensTextField(
            text = stringResource(id = nearby),
            fontSize = lensTextSize.smallText.fontSize,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(lensDimens.padding32))

        // Tapping only reports onPlay(device, false). The animation stays on screen until the
        // caller recomposes this panel with playingTone set to false.
        if (playingTone) {
            LottieInfiniteAnimation(
                res = R.raw.find_my_device_playing, Modifier.noRippleClickable {
                    onPlay(device, false)
                })
        } else {
            Image(
                painter = painterResource(id = R.drawable.ic_play),
                contentDescription = "play sound",
                modifier = Modifier.noRippleClickable {
                    // The first tap only opens the warning dialog and clears the flag, so the tone
                    // does not start. The second tap calls onPlay(device, true). The flag is kept
                    // with remember, not rememberSaveable, so it returns to true whenever this
                    // panel leaves the composition and comes back.
                    when (openDialog.value) {
                        true -> {
                            navigateLens(navController, Dialog.PlayMediaWarning.routeId)
                            openDialog.value = false
                        }

                        else -> {
                            onPlay(device, true)
                        }
                    }

                }
            )
        }

        Spacer(modifier = Modifier.height(lensDimens.padding46))
    }
}

/**
 * composed gives each modified element its own remembered MutableInteractionSource, because
 * remember can only run in a composable context. indication = null removes the ripple but keeps
 * the click.
 */
private fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(indication = null,
        interactionSource = remember { MutableInteractionSource() }) {
        onClick()
    }
}

/**
 * Lays out the street and city supplied by the caller, then three rows: the device name with its
 * connection state, the last connected time, and the last known battery level.
 */
@Composable
fun AddDisconnectedDeviceDescription(
    modifier: Modifier, device: HubDevice, street: String, city: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LensTextField(
            modifier = Modifier.padding(horizontal = lensDimens.padding16),
            text = street,
            fontSize = lensTextSize.largeText.fontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        LensTextField(
            modifier = Modifier.padding(vertical = lensDimens.padding16),
            text = city,
            fontSize = lensTextSize.smallRegularText.fontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(lensDimens.padding24))

        // This row always passes isDisabled = true, so the state text is dimmed whether the device
        // is connected or not. AddDeviceRow instead dims it only when the device is disconnected.
        AddDeviceInfoRow(
            device.displayName, stringResource(
                id =
                if (device.isConnected) R.string.connected else R.string.disconnected
            ), true
        )
        AddDeviceInfoRow(
            stringResource(id = R.string.last_connected),
            device.lastConnectedTime?.let { Time.formatDate(it) } ?: ""
        )
        AddDeviceInfoRow(
            stringResource(id = R.string.last_known_battery),
            stringResource(id = R.string.percentage, device.hubDeviceBattery.percentage)
        )
    }
}

@Composable
private
/**
 * Passes a no-op close callback, so the preview shows only the layout.
 */
fun DeviceDetailHeaderPreview() {
    LensAndroidTheme(false) {
        DeviceDetailHeader(modifier = Modifier, {})
    }
}

@Composable
private
fun AddConnectedDeviceNearbyPreview() {
    // This NavController is built just for the preview. A tap on play would call navigateLens on
    // it, outside any app navigation graph.
    val navController = NavController(LocalContext.current)
    val hubDevice = HubDevice()
    LensAndroidTheme(false) {
        Surface {
            AddConnectedDeviceNearby(
                Modifier,
                navController = navController,
                hubDevice,
                false
            ) { _, _ -> }
        }
    }
}

@Composable
private
fun AddDisconnectedDeviceDescriptionPreview() {
    val hubDevice = HubDevice()
    LensAndroidTheme(false) {
        Surface {
            AddDisconnectedDeviceDescription(
                Modifier,
                hubDevice,
                "Near Kampfhubschrauberregiment 36 Bundeswehr",
                "Riva del Garda"
            )
        }
    }
}

/**
 * Draws a full-width row of fixed height with the name at the start and the value at the end. A
 * divider always follows the row.
 */
@Composable
private fun AddDeviceInfoRow(
    itemName: String, itemValue: String, isDisabled: Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(lensDimens.listItemHeight)
            .padding(horizontal = lensDimens.padding32),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        LensTextField(text = itemName, fontSize = lensTextSize.smallText.fontSize)
        // The weighted spacer takes all leftover width, which pushes the value to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        LensTextField(
            text = itemValue, fontSize = lensTextSize.smallText.fontSize, isDisabled = isDisabled
        )
    }
    LensDivider()
}

/**
 * The whole row is clickable. The caller chooses whether to add a divider, so the last item of a
 * list can leave it out. The state text is dimmed when the device is disconnected.
 */
@Composable
fun AddDeviceRow(
    device: HubDevice, addDivider: Boolean, onDeviceClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onDeviceClick.invoke() }
            .height(lensDimens.listItemHeight)
            .padding(horizontal = lensDimens.padding32),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        LensTextField(text = device.displayName, fontSize = lensTextSize.smallText.fontSize)
        Spacer(modifier = Modifier.weight(1f))
        LensTextField(
            text = stringResource(
                id = if (device.isConnected) R.string.connected
                else R.string.disconnected
            ),
            fontSize = lensTextSize.smallText.fontSize,
            isDisabled = !device.isConnected
        )
    }
    if (addDivider) {
        LensDivider()
    }
}

@Composable
fun DeviceDetailHeader(modifier: Modifier, onClose: () -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CloseIcon(onClose)
        // The header animation is chosen by LensAndroidTheme.isLight: light mode uses the light
        // city animation, and any other theme uses the dark one.
        val headerResId = if (LensAndroidTheme.isLight)
            R.raw.find_my_device_city_light
        else
            R.raw.find_my_device_city_dark
        LottieInfiniteAnimation(headerResId)
    }
}
