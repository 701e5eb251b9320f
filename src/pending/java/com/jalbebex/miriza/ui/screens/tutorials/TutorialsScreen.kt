/*
 * Builds a Compose tutorials screen that shows tutorial entries as tappable cards and routes each
 * tap. TutorialsScreen supplies a fixed list of entries and a user-guide handler. MainContent
 * places a title block above CardsList. CardsList draws one card for each entry that is not hidden
 * and decides where each tap goes. The user-guide card calls the handler, which looks up the
 * device in the provider's state and opens its guide url. Every other card navigates to its own
 * route, carrying the device id and pid. The two previews render the same layout in light and dark
 * theme, with blank ids and a handler that does nothing.
 */
package com.jalbebex.miriza.ui.screens.tutorials

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import com.jalbebex.miriza.R
import com.jalbebex.miriza.provider.DevicesListProvider
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.deviceIdAndPidParam
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.screens.navigation.urlParam
import com.jalbebex.miriza.ui.shared.CardItem
import com.jalbebex.miriza.ui.shared.LensScreen
import com.jalbebex.miriza.ui.shared.annotation.AllDevicesPreview
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.cardDark
import com.jalbebex.miriza.ui.theme.cardLight
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.util.isPdfUrl

@Composable
fun TutorialsScreen(
    navController: NavController,
    devicesListProvider: DevicesListProvider,
    deviceId: String,
    devicePid: String,
) {
    // The list is remembered so it is not rebuilt on each recomposition. Its order is the order of
    // the cards on screen. Unlike the previews, it has no fit-test entry.
    val tutorialScreens =
        remember {
            mutableListOf(
                Screen.TutorialsQuickGuide,
                Screen.TutorialsUserGuide,
                Screen.TutorialsOnboardWelcome,
            )
        }

    // The handler reads devicesState.value when the card is tapped, not at composition, so it sees
    // the device list as it stands at that moment. If no device has a uniqueId equal to deviceId,
    // or that device's guide url is null or empty, the tap does nothing.
    MainContent(
        navController = navController,
        tutorialScreens = tutorialScreens,
        deviceId = deviceId,
        devicePid = devicePid,
        openUserGuideClick = {
            val uri =
                devicesListProvider
                    .devicesState
                    .value
                    .find { it.uniqueId == deviceId }
                    ?.userGuideUrl

            // PDF guides open in the PDF viewer, everything else in the web view
            if (!uri.isNullOrEmpty()) {
                // The url itself travels as a route parameter built by urlParam(), whichever of
                // the two routes is chosen.
                navController.navigateLens(
                    if (uri.isPdfUrl()) Screen.PDFWebView.routeId else Screen.WebView.routeId,
                    uri.urlParam(),
                )
            }
        },
    )
}

@Composable
internal fun MainContent(
    navController: NavController,
    tutorialScreens: List<Screen>,
    deviceId: String,
    devicePid: String,
    openUserGuideClick: () -> Unit,
) {
    LensScreen(fullScreen = true) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The fixed spacers set the vertical offsets: padding90 above the title and
                // padding40 between the title and the cards. Only the column in CardsList scrolls,
                // so the title stays in place while the cards move.
                Spacer(modifier = Modifier.height(lensDimens.padding90))
                TitleContent()
                Spacer(modifier = Modifier.height(lensDimens.padding40))
                CardsList(
                    navController,
                    tutorialScreens,
                    deviceId,
                    devicePid,
                    openUserGuideClick,
                )
            }
        }
    }
}

@Composable
private fun TitleContent() {
    // The title uses the large text size and Black weight. The subtitle below leaves size and
    // weight to LensTextField's defaults.
    LensTextField(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        twoPlayFontSize = lensTextSize.largeText.fontSize,
        textFontWeight = FontWeight.Black,
        textAlign = TextAlign.Center,
        text = stringResource(id = R.string.tutorials_title),
    )

    Spacer(modifier = Modifier.height(lensDimens.padding12))

    LensTextField(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        textAlign = TextAlign.Center,
        text = stringResource(id = R.string.tutorials_subtitle),
    )
}

@Composable
private fun CardsList(
    navController: NavController,
    tutorialScreens: List<Screen>,
    deviceId: String,
    devicePid: String,
    openUserGuideClick: () -> Unit,
) {
    // The scroll state is remembered, so the scroll position survives recomposition.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The card color is picked once per composition from the theme's brightness and shared by
        // all cards.
        val backgroundColor = if (LensAndroidTheme.isLight) cardLight else cardDark

        // An entry with hide set gets no card, so the shown count can be smaller than the list
        // without changing the list.
        tutorialScreens.forEach { tps ->
            if (!tps.hide) {
                CardItem(
                    startIcon = tps.resId,
                    startTextId = tps.titleId,
                    cardColor = backgroundColor,
                ) {
                    // The user guide is matched by routeId. Its target comes from device data
                    // rather than a fixed route, so it goes to the handler. Every other entry
                    // navigates to its routeId, with the id and pid joined into one parameter by
                    // deviceIdAndPidParam.
                    if (tps.routeId == Screen.TutorialsUserGuide.routeId) {
                        openUserGuideClick.invoke()
                    } else {
                        navController.navigateLens(
                            tps.routeId,
                            deviceId.deviceIdAndPidParam(devicePid),
                        )
                    }
                }
            }
        }
    }
}

@AllDevicesPreview
@Composable
fun TutorialsScreenPreview() {
    // The previews add TutorialsFitTest, so they show one card more than the real screen unless
    // that entry is hidden.
    val tutorialScreens =
        remember {
            mutableListOf(
                Screen.TutorialsQuickGuide,
                Screen.TutorialsFitTest,
                Screen.TutorialsUserGuide,
                Screen.TutorialsOnboardWelcome,
            )
        }

    LensAndroidTheme(darkTheme = false) {
        Surface {
            MainContent(
                navController = NavController(LocalContext.current),
                tutorialScreens = tutorialScreens,
                deviceId = "",
                devicePid = "",
                openUserGuideClick = {},
            )
        }
    }
}

@AllDevicesPreview
@Composable
fun TutorialsScreenDarkPreview() {
    val tutorialScreens =
        remember {
            mutableListOf(
                Screen.TutorialsQuickGuide,
                Screen.TutorialsFitTest,
                Screen.TutorialsUserGuide,
                Screen.TutorialsOnboardWelcome,
            )
        }

    // This preview differs from the light one only by setting darkTheme to true.
    LensAndroidTheme(darkTheme = true) {
        Surface {
            MainContent(
                navController = NavController(LocalContext.current),
                tutorialScreens = tutorialScreens,
                deviceId = "",
                devicePid = "",
                openUserGuideClick = {},
            )
        }
    }
}
