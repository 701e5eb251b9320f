/*
 * Composables for the fit test launch screen. FitTestScreen collects the view model's texts and
 * its device-present flag, then lays out a column with the title, a device image matching the
 * theme, the subtitle, the description and a start button. The content area stays empty until the
 * texts are loaded. The button only acts while the device is present, and a click navigates to the
 * running test.
 */
package app.devices.flow

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.util.HeadsetUtils
import app.ui2.AppScaffold
import app.devicecontent.SupportTheme
import app.devicecontent.disabled_button_bg_dark
import app.devicecontent.disabled_button_bg_light
import app.devicetype.RenbeVexFlag
import app.fittest.TextButton
import app.ui.compose.ThemedDrawable
import app.scaffold.ScreenScaffold
import app.screens.Screen
import com.jalbebex.miriza.R

const val initialPage = 0

const val initialIndex = 0

@Composable
fun ShowDeviceImage(
    @DrawableRes deviceImage: Int
) {
    // Takes the full width and half of the height it is offered; the image then fills this box.
    Box(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .fillMaxHeight(fraction = 0.5f)
    ) {
        Image(
            painter = painterResource(deviceImage),
            contentDescription = stringResource(R.string.talkback_device_image),
            modifier = Modifier
                .fillMaxSize(fraction = 1f)
        )
    }
}

@Composable
fun ShowStartTestButton(isEnabled:Boolean, onClick:() -> Unit) {
    val modifier = Modifier.padding(top = SupportTheme.current.verticalPadding, bottom = SupportTheme.current.bottomPadding)
    // An enabled button gets a background that follows the dark or light theme; a disabled one is
    // gray.
    val background = if (isEnabled) {
        if (SupportTheme.LocalIsDark.current){
            disabled_button_bg_dark
        }else{
            disabled_button_bg_light
        }

    } else {
        Color.Gray
    }

    // The text colour contrasts with the theme: black in dark mode, white otherwise.
    val text = if(SupportTheme.LocalIsDark.current){
        Color.Black
    }else{
        Color.White
    }
    // TextButton is given no enabled flag, so clicks are dropped here while isEnabled is false.
    // The test tag lets UI tests find the button.
    TextButton(
        modifier = modifier,
        text = stringResource(R.string.start_test),
        background = background,
        onClick = { if (isEnabled) onClick() },
        color = text,
        testTag = "fittest_start_test_button"
    )


}

@Composable
fun ShowHeadline(text: String) {
    // The description fills the width, with the theme's vertical padding above and below. It is
    // fully opaque and ellipsized when too long.
    HeadsetUtils.DescriptionBlock(
        text = text,
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .padding(vertical = SupportTheme.current.verticalPadding),
        alpha = 1f,
        elipsize = true
    )
}

@Composable
fun ShowFitTestContent(launchFitTestState: LaunchFitTestState, deviceImage: Int, enabled: Boolean, onClick:() -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize(fraction = 1f)
            .padding(horizontal = SupportTheme.current.horizontalPadding),
        horizontalAlignment = CenterHorizontally
    ) {
        // The weights 2, 1, 1 and 0.1 share the leftover height among the spacers. The first
        // spacer is also kept between the theme's minimum and maximum spacer height.
        Spacer(modifier = Modifier.weight(2f).heightIn(SupportTheme.current.spacerMinHeight, SupportTheme.current.spacerMaxHeight))
        ShowText(text = launchFitTestState.title)
        Spacer(modifier = Modifier.weight(1f))
        ShowDeviceImage(deviceImage = deviceImage)
        Spacer(modifier = Modifier.weight(1f))
        ShowText(text = launchFitTestState.subtitle)
        ShowHeadline(text = launchFitTestState.description)
        Spacer(modifier = Modifier.weight(0.1f))
        ShowStartTestButton(enabled, onClick)
    }
}

@Composable
fun ShowText(text: String) {
    // Used for both the title and the subtitle, at full width, fully opaque and ellipsized.
    HeadsetUtils.TitleBlock(
        text = text,
        alpha = 1f,
        elipsize = true,
        modifier = Modifier.fillMaxWidth(fraction = 1f)
    )
}

@Composable
fun FitTestScreen(renbeVexFlag: RenbeVexFlag, navController: NavController, viewModel: FitTestViewModel = hiltViewModel()){

    // state is null until the repository texts arrive, and uiState is false while the device is
    // absent.
    val state = viewModel.state.collectAsState()
    val uiState = viewModel.uiState.collectAsState()
    val appTitle = Screen.FitTest.title

    // Keyed on navController, so the same back lambda is reused across recompositions until the
    // controller changes.
    val onBackClicked = remember<() -> Unit>(navController){
        {navController.popBackStack()}
    }

    // The top bar takes its title from Screen.FitTest and pops the back stack when back is
    // pressed.
    ScreenScaffold(
        screen = renbeVexFlag,
        title = appTitle,
        onBackClicked = onBackClicked
    )

    AppScaffold(scrollable = true) {
        state.value?.let { launchFitTestState ->
            // Pick the artwork variant that matches the current theme
            val images = viewModel.images
            val deviceImage = if (SupportTheme.LocalIsDark.current) images.dark else images.light
            // A click goes through the view model to the running test screen, passing the same pid
            // and uuid.
            ShowFitTestContent(launchFitTestState = launchFitTestState, deviceImage = deviceImage, enabled = uiState.value, onClick = {viewModel.launchFitTest()})
        }
    }
}
