/*
 * Renders the onboarding licence step: an animated image, a title and description, a checkbox row
 * whose linked phrases open the licence and privacy pages in a web view, and a continue button.
 * LicenceScreen creates one boolean state and passes that same instance to both the scrollable
 * content and the bottom bar, so ticking the box enables the button. Pressing continue only calls
 * the supplied handleBTPermission callback with HANDLE_BT_LICENCE, and the caller decides what
 * happens next. The scrollable column takes the leftover height, so the button stays in view
 * however long the text is.
 */
package com.jalbebex.miriza.ui.screens.onboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController

import com.google.accompanist.flowlayout.FlowRow
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.BluetoothPermissionState
import com.jalbebex.miriza.ui.composeUI.ActionButton
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.shared.LensScreen
import com.jalbebex.miriza.ui.shared.animatedscreen.AnimatedScreen
import com.jalbebex.miriza.ui.shared.animatedscreen.AnimatedScreenImage
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.screens.navigation.urlParam

@Composable
fun LicenceScreen(
    navController: NavController,
    handleBTPermission: (BluetoothPermissionState) -> Unit
) = LensScreen(hideTopBar = true) {
    // The state lives at this level rather than inside the checkbox row so that both children read
    // and write one value; it starts unchecked whenever the screen enters composition.
    val isChecked = remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()

    // scrollable content with the continue button kept at the bottom
    Column (
        Modifier
            .fillMaxSize()
            .padding(horizontal = lensDimens.padding36),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column whatever height the bottom content leaves over, and
        // verticalScroll applied after it scrolls within that bounded height instead of pushing
        // the button off screen.
        MainScrollableContent(
            navController,
            checked = isChecked,
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(scrollState)
        )
        StickyBottomContent(
            checked = isChecked,
            handleBTPermission = handleBTPermission,
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}

/**
 * Built once at file level and read by MainScrollableContent for its image and its title and
 * description string resources.
 */
private val licenceScreen = AnimatedScreen(
    0,
    R.raw.onboarding_hello_light,
    R.raw.onboarding_hello_dark,
    R.string.licence_title,
    R.string.licence_description
)

@Composable
private fun MainScrollableContent(
    navController: NavController,
    checked: MutableState<Boolean>,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(lensDimens.lottieTopPadding))

        // The animation resource is chosen according to whether the current theme is light.
        AnimatedScreenImage(licenceScreen.getImage(LensAndroidTheme.isLight()))

        LensTextField(
            text = stringResource(licenceScreen.title),
            fontSize = lensTextSize.largeText.fontSize,
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center
        )
        // Spacing between the title and the description comes from the shared onboarding
        // dimensions.
        Spacer(Modifier.height(lensDimens.onboardTitleBottomPadding))
        LensTextField(
            text = stringResource(licenceScreen.description),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(lensDimens.padding24))

        // The same checked state is passed down so that toggling here recomposes
        // StickyBottomContent as well.
        AgreementCheckBoxRow(navController, checked, Modifier.fillMaxWidth())
    }
}

@Composable private fun AgreementCheckBoxRow(
    navController: NavController,
    checked: MutableState<Boolean>,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        // The handler negates the current value instead of using the callback's argument; for a
        // two-state checkbox the result is the same.
        Checkbox(
            checked = checked.value,
            onCheckedChange = { checked.value = !checked.value }
        )
        // FlowRow wraps the phrases onto further lines when they do not fit the width; the width
        // spacers supply the gaps between words because each phrase is a separate text element.
        FlowRow(modifier = Modifier.padding(vertical = lensDimens.padding8)) {
            LensTextField(
                text = stringResource(R.string.licence_agree),
                fontSize = lensTextSize.smallestText.fontSize
            )
            Spacer(Modifier.width(lensDimens.padding4))
            // Both agreement parts navigate to the same licence URL, so the two-part phrase
            // behaves as a single link.
            LensTextField(
                text = stringResource(R.string.licence_agreement_part_1),
                fontSize = lensTextSize.smallestText.fontSize,
                isClickable = true
            ) {
                navigateLens(navController, Screen.WebView.routeId, urlParam(R.string.license_url))
            }
            Spacer(Modifier.width(lensDimens.padding4))
            LensTextField(
                text = stringResource(R.string.licence_agreement_part_2),
                fontSize = lensTextSize.smallestText.fontSize,
                isClickable = true
            ) {
                navigateLens(navController, Screen.WebView.routeId, urlParam(R.string.license_url))
            }

            Spacer(Modifier.width(lensDimens.padding4))
            LensTextField(text = stringResource(R.string.and), fontSize = lensTextSize.smallestText.fontSize)
            Spacer(Modifier.width(lensDimens.padding4))

            // The privacy link uses the same WebView route but passes the privacy URL resource
            // instead of the licence one.
            LensTextField(
                text = stringResource(R.string.privacy_policy),
                fontSize = lensTextSize.smallestText.fontSize,
                isClickable = true
            ) {
                navigateLens(navController, Screen.WebView.routeId, urlParam(R.string.privacy_url))
            }
        }
    }
}

@Composable private fun StickyBottomContent(
    checked: MutableState<Boolean>,
    handleBTPermission: (BluetoothPermissionState) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        Arrangement.Bottom,
        Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(lensDimens.padding24))

        // The button's enabled flag follows the checkbox, and the onClick check repeats that
        // condition, so the callback fires only while the box is ticked.
        ActionButton(
            text = stringResource(id = R.string.continue_string),
            enabled = checked.value,
            onClick = {
                if (checked.value) {
                    handleBTPermission(BluetoothPermissionState.HANDLE_BT_LICENCE)
                }
            }
        )

        // Bottom spacing is larger on long devices (padding60) than on others (padding36).
        Spacer(Modifier.height(
            if (LensAndroidTheme.isLongDevice()) lensDimens.padding60
            else lensDimens.padding36)
        )
    }
}
