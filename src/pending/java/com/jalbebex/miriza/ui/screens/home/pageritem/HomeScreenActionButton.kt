/*
 * Chooses and draws one of three controls below the hub device status, based on whether the device
 * is connected and whether it has a firmware update. HomeScreenActionButton derives an option from
 * the device through updateButtonType on each recomposition, keeps it in remembered state and
 * crossfades between a find-device button, an update-available button and an up-to-date label.
 * Both buttons report clicks through the shared onClick callback, tagged with the option they
 * stand for, so the caller decides what each action does.
 */
package com.jalbebex.miriza.ui.screens.home.pageritem

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.ui.composeUI.ActionButton
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.screens.home.HomeScreenDeviceOption
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.shapes

/**
 * Action Button needed to process a clicks of buttons below device status information:
 * Find My Device, Update Available, Firmware Up to Date.
 *
 */
@Composable
fun HomeScreenActionButton(
    modifier: Modifier = Modifier,
    device: HubDevice,
    onClick: (HomeScreenDeviceOption) -> Unit
) {
    // The NO_VALUE start value is overwritten by the next line before Crossfade reads it, so the
    // shown option always follows the HubDevice passed in on the latest composition.
    val btnType = remember { mutableStateOf(HomeScreenDeviceOption.NO_VALUE) }
    btnType.value = updateButtonType(device)

    // When the derived option changes, the old content fades out and the new one fades in. For
    // example, a connected device whose update flag turns false fades from the update button to
    // the up-to-date label.
    Crossfade(targetState = btnType.value) { option ->
        Column(
            modifier = modifier
                .fillMaxWidth()
                .height(lensDimens.deviceTitleHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The column keeps its fixed deviceTitleHeight in every branch, so NO_VALUE leaves an
            // empty block of that height rather than collapsing the layout.
            when (option) {
                HomeScreenDeviceOption.FIND_DEVICE -> {
                    // The find-device button uses its own top padding, while the update branch
                    // uses padding24.
                    Spacer(modifier = Modifier.height(lensDimens.findMyDeviceButtonTopPadding))
                    FindMyDeviceButton(onClick = onClick)
                }

                HomeScreenDeviceOption.DEVICE_UPDATE -> {
                    Spacer(modifier = Modifier.height(lensDimens.padding24))
                    UpdateAvailableButton(onClick = onClick)
                }

                HomeScreenDeviceOption.DEVICE_UP_TO_DATE -> {
                    // No spacer here because DeviceUpToDate adds its own padding24 spacer before
                    // the text.
                    DeviceUpToDate()
                }

                else -> {
                    // nothing
                }
            }
        }
    }
}

@Composable
fun UpdateAvailableButton(onClick: (HomeScreenDeviceOption) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LensTextField(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            text = stringResource(R.string.updates_available),
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(lensDimens.padding24))

        // Keyed on onClick, the same lambda instance is reused across recompositions until the
        // caller passes a different callback.
        val onClickCallback = remember(onClick) {
            {
                onClick(HomeScreenDeviceOption.DEVICE_UPDATE)
            }
        }

        Box(
            modifier = Modifier
                .size(lensDimens.updateButtonSize)
                .background(color = MaterialTheme.colors.primary, shape = shapes.medium)
                .clickable(onClick = onClickCallback),
            contentAlignment = Alignment.Center
        ) {
            // The button shows only an icon, so the talkback string gives screen readers its
            // meaning.
            Image(
                painter = painterResource(id = R.drawable.ic_charging_flash_sync_white),
                contentDescription = stringResource(R.string.talkback_update_available)
            )
        }
    }
}

@Composable
fun FindMyDeviceButton(onClick: (HomeScreenDeviceOption) -> Unit) {
    val title = stringResource(R.string.find_device)

    val onClickCallback = remember(onClick) {
        {
            // The option is fixed here, so the caller cannot tell this click from an update click
            // except by this value.
            onClick(HomeScreenDeviceOption.FIND_DEVICE)
        }
    }

    ActionButton(
        resTitle = title,
        findMyDevice = onClickCallback
    )
}

@Composable
fun DeviceUpToDate() {
    Spacer(modifier = Modifier.height(lensDimens.padding24))
    LensTextField(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        text = stringResource(R.string.device_fw_up_to_date),
        fontWeight = FontWeight.Black,
        textAlign = TextAlign.Center
    )
}

/**
 * Branches are checked in order. A connected device with an update gives DEVICE_UPDATE, and a
 * connected device without one gives DEVICE_UP_TO_DATE. A disconnected device gives FIND_DEVICE
 * whatever its update flag says, because && stops before reading hubUpdateDevice.
 */
private fun updateButtonType(device: HubDevice): HomeScreenDeviceOption {
    return when {
        device.isConnected && device.hubUpdateDevice.isFirmwareUpdateAvailable ->
            HomeScreenDeviceOption.DEVICE_UPDATE

        device.isConnected && !device.hubUpdateDevice.isFirmwareUpdateAvailable ->
            HomeScreenDeviceOption.DEVICE_UP_TO_DATE

        !device.isConnected ->
            HomeScreenDeviceOption.FIND_DEVICE

        else ->
            HomeScreenDeviceOption.NO_VALUE
    }
}
