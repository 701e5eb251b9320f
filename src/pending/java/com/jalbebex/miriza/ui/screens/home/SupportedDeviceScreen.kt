/*
 * Shows a scrollable list of supported devices above a fixed prompt for devices that are not
 * listed, and routes a tap on a device to its tutorial or guide. ListOfSupportedDeviceScreen reads
 * the list from the provider and renders each entry with DeviceUserGuideRow, then places
 * BottomCard beneath it. Each row's click calls openDeviceGuide, which picks a destination from
 * the device's pid values or its guide URL. All navigation goes through navigateLens with a route
 * id and a parameter map.
 */
package com.jalbebex.miriza.ui.screens.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicemanager.SupportedDeviceInfo
import com.jalbebex.miriza.provider.DevicesListProvider
import com.jalbebex.miriza.ui.composeUI.ActionButton
import com.jalbebex.miriza.ui.composeUI.LensDivider
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.screens.navigation.urlParam
import com.jalbebex.miriza.ui.shared.LensScreen
import com.jalbebex.miriza.ui.theme.chooseTextColor
import com.jalbebex.miriza.ui.theme.fallbackImageId
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.util.isPdfUrl

@Composable
fun ListOfSupportedDeviceScreen(
    devicesListProvider: DevicesListProvider,
    navController: NavController,
) {
    LensScreen(
        showBackButton = false,
        showTopBar = false,
    ) {
        // The list is read from the provider each time this content recomposes; an empty list
        // leaves only the bottom card visible.
        val supportedDevicesList = devicesListProvider.supportedDevicesList
        // Remembering the list state keeps the scroll position across recompositions.
        val state = rememberLazyListState()

        Column(
            Modifier
                .padding(top = lensDimens.padding40)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Taking 80% of the column height leaves the remaining space for BottomCard, so the
            // prompt stays on screen however long the list is.
            LazyColumn(
                Modifier
                    .fillMaxHeight(0.8f)
                    .fillMaxWidth(), state = state
            ) {
                // The index is unused; each item becomes one clickable row followed by a divider.
                itemsIndexed(supportedDevicesList) { _, item ->
                    DeviceUserGuideRow(item, navController = navController)
                }
            }
            BottomCard(navController)
        }

    }

}


@Composable
fun DeviceUserGuideRow(
    device: SupportedDeviceInfo,
    navController: NavController
) {
    Column {

        // The image loads asynchronously from the device's URL, and the fallback resource is shown
        // if loading fails.
        val painter = rememberAsyncImagePainter(
            device.imageUrl,
            error = painterResource(fallbackImageId())
        )
        // Every row's image uses the same accessibility description rather than one built from the
        // device name.
        val description = stringResource(id = R.string.talkback_device_image)

        // The whole row is the touch target, so tapping either the image or the name opens the
        // device's guide.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = lensDimens.padding8)
                .clickable { openDeviceGuide(device, navController) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Spacer(modifier = Modifier.size(lensDimens.padding16))
            Image(
                painter = painter,
                contentDescription = description,
                modifier = Modifier.size(lensDimens.padding48)
            )

            Column {
                LensTextField(
                    modifier = Modifier.padding(lensDimens.padding16),
                    text = device.deviceName,
                    fontSize = lensTextSize.regularText.fontSize,
                    fontWeight = FontWeight.Bold,
                    textColor = chooseTextColor(),
                )
            }


        }
    // The divider sits inside the outer column, after the row, so it separates each device from
    // the next.
    LensDivider()
    }
}

@Composable
fun BottomCard(navController: NavController) {
    // Filling the remaining size and centering places the prompt and button in the middle of the
    // space below the list.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LensTextField(
            text = stringResource(id = R.string.no_seeing_your_device),
            fontSize = lensTextSize.regularText.fontSize,
            textColor = chooseTextColor(),

        )
        Spacer(modifier = Modifier.height(lensDimens.padding16))
        // The button is always enabled and opens the general user-guides URL from resources in the
        // web view screen.
        ActionButton(
            text = stringResource(id = R.string.other_devices),
            enabled = true,
            onClick = {
                navigateLens(
                    navController,
                    Screen.WebView.routeId,
                    urlParam(R.string.user_guides_url),
                )
            },
        )
    }

}

fun openDeviceGuide(
    device: SupportedDeviceInfo,
    navController: NavController
) {
    // Branches are tested in order and only the first match navigates, so a pid match wins over a
    // guide URL. If no pid matches and the URL is blank, the tap does nothing.
    when {
        // This branch passes a fixed pid string to the tutorial route, not a value read from the
        // device.
        device.pidDecimal.contains(0xB01A) -> navigateLens(
            navController,
            Screen.TutorialsOnboardWelcome.routeId,
            hashMapOf("ARG_DEVICE_PID" to "370")
        )

        device.pidDecimal.contains(0xD006) -> navigateLens(
            navController,
            Screen.TutorialsOnboardWelcome.routeId,
            hashMapOf("ARG_DEVICE_PID" to "53254")
        )

        // A blank URL skips navigation. A URL that isPdfUrl accepts opens in the PDF viewer, and
        // any other URL opens in the general web view.
        device.userGuideUrl.isNotBlank() -> navigateLens(
            navController,
            if (device.userGuideUrl.isPdfUrl()) Screen.PDFWebView.routeId else Screen.WebView.routeId,
            urlParam(device.userGuideUrl),
        )
    }


}
