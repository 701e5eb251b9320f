/*
 * Lays out the home screen for the selected hub device: a top gap, an action button, the device
 * image under a swipeable pager, a page indicator and a status area. The caller owns the selected
 * device. Swiping only reports a device through onDeviceChanged. The scale state sizes the gaps
 * and the image together, and changes to it recompose this layout.
 */
package com.jalbebex.miriza.ui.screens.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.hubnative.devicemanager.HubDeviceType
import com.jalbebex.miriza.hubnative.devicemanager.HubUpdateDeviceData
import com.jalbebex.miriza.hubnative.devicemanager.connectedDevice
import com.jalbebex.miriza.ui.screens.home.pageritem.HomeScreenActionButton
import com.jalbebex.miriza.ui.screens.home.pageritem.HomeScreenDevice
import com.jalbebex.miriza.ui.screens.home.pageritem.HomeScreenDeviceStatus
import com.jalbebex.miriza.ui.shared.LensHorizontalPagerIndicator
import com.jalbebex.miriza.ui.theme.homeScreenBackground
import com.jalbebex.miriza.ui.theme.lensDimens

/**
 * Built once from connectedDevice, with an update pending and the Earbud type, and used only as an
 * invisible sizing sample.
 */
val largestStatusBarDevice = connectedDevice.copy(
    updateData = HubUpdateDeviceData(shouldUpdate = true),
    type = HubDeviceType.Earbud,
)

/**
 * The devices list sets the page count, while every visible part draws device.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DevicePager(
    navController: NavController,
    animationPercent: Int,
    modifier: Modifier,
    device: HubDevice,
    devices: List<HubDevice>,
    scale: MutableState<Float>,
    onDeviceOptionsClick: (String, HomeScreenDeviceOption) -> Unit,
    onDeviceChanged: (HubDevice) -> Unit,
) {
    // The count lambda reads devices on each query, so the remembered state follows size changes;
    // the indicator shares this state.
    val pagerState = rememberPagerState { devices.size }

    Column(
        modifier = modifier
            .fillMaxSize()
            .homeScreenBackground(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // At scale 0.5 this gap is the top bar height plus half of padding40.
        Spacer(
            modifier = Modifier.height(lensDimens.topBarHeight + (lensDimens.padding40 * scale.value)),
        )
        HomeScreenActionButton(
            device = device,
            onClick = { onDeviceOptionsClick(device.uniqueId, it) },
        )

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The pager and its pages share this height so the swipe area matches the image, for
            // example half the image height at scale 0.5.
            val scaledDeviceHeight = lensDimens.deviceImageHeight * scale.value
            // The image is drawn before the pager, so the pager lies on top in the Box and takes
            // the swipes.
            HomeScreenDevice(
                device = device,
                animationPercent = animationPercent,
                scale = scale.value,
            )
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(scaledDeviceHeight),
                contentPadding = PaddingValues(0.dp),
                pageSize = PageSize.Fill,
                beyondBoundsPageCount = 0,
                pageSpacing = 0.dp,
                userScrollEnabled = true,
                reverseLayout = false,
                pageNestedScrollConnection = PagerDefaults.pageNestedScrollConnection(Orientation.Horizontal),
            ) {
                // Pages are empty placeholders over the device image; swiping only reports the selected device
                Spacer(Modifier.height(scaledDeviceHeight))
                // Each composed page reports the device at the current page. If currentPage is
                // past the end of the list, the page's own index is used instead. With three
                // devices and currentPage 1, devices[1] is reported.
                if (devices.size > pagerState.currentPage) {
                    onDeviceChanged(devices[pagerState.currentPage])
                } else {
                    onDeviceChanged(devices[it])
                }
            }
        }

        // With zero or one device the indicator is transparent but keeps its height, so the status
        // area does not shift.
        val devicesAlpha = if (devices.size <= 1) 0f else 1f
        Spacer(Modifier.height(lensDimens.padding48 * scale.value))
        LensHorizontalPagerIndicator(pagerState = pagerState, pageCount = devices.size, alpha = devicesAlpha)

        // This gap and the last one split the spare height equally, which centres the status Box
        // vertically.
        Spacer(Modifier.weight(1f))

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopCenter,
        ) {
            // Invisible status of the largest layout reserves a stable height for the real status below
            HomeScreenDeviceStatus(
                modifier = Modifier.alpha(0f),
                device = largestStatusBarDevice,
                navController = navController,
            )
            // The real status is drawn over the invisible copy, and the Box takes the larger size
            // of the two.
            HomeScreenDeviceStatus(
                device = device,
                navController = navController,
            )
        }

        Spacer(Modifier.weight(1f))
    }
}
