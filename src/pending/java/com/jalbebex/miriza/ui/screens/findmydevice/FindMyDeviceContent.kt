/*
 * Shows the find-my-device screen: a map of the given devices and a bold, centered title bar that
 * is emitted after it. The map is composed only when a view model is supplied. The map's setup is
 * left to FindMyDeviceViewModel.initGoogleMap, which receives the context, the map view, the
 * device list, the location-permission flag and the current light/dark theme.
 */
package com.jalbebex.miriza.ui.screens.findmydevice

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.viewmodel.FindMyDeviceViewModel
import kotlinx.coroutines.launch

@Composable
fun FindMyDeviceContent(model: FindMyDeviceViewModel?, devices: List<HubDevice>, hasLocationPermission: Boolean) {
    // With a null model no map is emitted, and only the title bar appears.
    model?.let {
        MapView(model = model, devices = devices, hasLocationPermission = hasLocationPermission)
    }
    FindMyHeadsetTopBar()
}

@Composable
private fun FindMyHeadsetTopBar() {
    Box(
        contentAlignment = Alignment.CenterStart,
        modifier = Modifier.fillMaxWidth()
    ) {
        LensTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = lensDimens.padding50
                ),
            fontSize = lensTextSize.smallText.fontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            text = stringResource(R.string.find_my_device)
        )
    }
}

@SuppressLint("SuspiciousIndentation")
@Composable
private fun MapView(
    model: FindMyDeviceViewModel,
    devices: List<HubDevice>,
    hasLocationPermission: Boolean
) {

    val context = LocalContext.current
    // The factory below hands back this remembered view instead of building a new one.
    val mapView = rememberMapViewWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // Read during composition so that the map setup gets the current light/dark theme.
    val isLightThemeOn = LensAndroidTheme.isLight

    AndroidView(factory = { mapView },
        update = {
            coroutineScope.launch {
                // The update callback runs after the view is created and may run again. Each run
                // launches a new initGoogleMap call in this scope, which is cancelled when MapView
                // leaves composition.
                model.initGoogleMap(context, it, devices, hasLocationPermission, isLightThemeOn)
            }
        })
}
