/*
 * Shows the welcome step of a device onboarding tutorial. The entry composable asks the view model
 * to load its config once and shows a loading screen until the config is present. It then lays out
 * a title, a device image, a description and a continue button. The column stacks them from the
 * bottom, with weighted spacers splitting leftover height 2:1:1:1 around them. The button opens
 * the onboarding tutorial route with the device pid as an argument, and a preview builds the
 * config from a bundled JSON asset with Gson.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.gson.Gson
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.ActionButton
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.shared.LensScreen
import com.jalbebex.miriza.ui.shared.annotation.AllDevicesPreview
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.viewmodel.SyleTiaViewModel
import java.io.InputStream

@Composable
fun SyleTiaWelcomeScreen(
    navController: NavController,
    syleTiaViewModel: SyleTiaViewModel,
    devicePid: String,
) {
    // Keyed on Unit, so initConfig runs once when this screen enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        // Initialize device onboarding config and load the config data
        syleTiaViewModel.initConfig()
    }

    // While config.value is null, only the loading screen is shown, so MainContent never receives
    // a missing config.
    syleTiaViewModel.config.value?.let { config ->
        MainContent(
            navController = navController,
            config = config,
            devicePid = devicePid
        )
    } ?: run {
        // Called with no content, so nothing but the loading indicator is drawn.
        LensScreen(
            showLoading = true
        )
    }
}

@Composable
fun MainContent(
    navController: NavController,
    config: SyleTiaConfigModel,
    devicePid: String = "",
) {
    LensScreen(
        showLoading = false
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = lensDimens.padding48, vertical = 0.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Weight 2 gives this spacer twice the leftover height of each later spacer, and
            // heightIn then clamps that share between the two top bar heights. For example, 500dp
            // of leftover height would give it 200dp before the clamp.
            Spacer(
                modifier = Modifier
                    .weight(2f)
                    .heightIn(min = lensDimens.minTopBarHeightDp, max = lensDimens.topBarHeight),
            )
            Title(
                model = config,
            )
            Spacer(modifier = Modifier.weight(1f))
            // This no-argument call resolves to the private Image below, not to the foundation
            // Image.
            Image()
            Spacer(modifier = Modifier.weight(1f))
            Description(
                model = config
            )
            Spacer(modifier = Modifier.weight(1f))
            StickyBottomContent(navController, devicePid)
        }
    }
}

@Composable
private fun Title(model: SyleTiaConfigModel) {
    LensTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = lensDimens.padding32),
        text = model.title,
        fontSize = lensTextSize.largeText.fontSize,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Image() {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val screenHeight = configuration.screenHeightDp.dp
    // Caps the image at fractions of the screen size. For example, a 400dp wide screen with a
    // fraction of 0.5 allows at most 200dp of width.
    val constrainedWidth = screenWidth * lensDimens.maxImageHorizontalFraction
    val constrainedHeight = screenHeight * lensDimens.maxImageVerticalFraction
    Box(
        contentAlignment = Alignment.Center
    ) {
        // ContentScale.Fit scales the drawable to sit inside both caps while keeping its aspect
        // ratio.
        Image(
            painter = painterResource(R.drawable.img_voyager_60_2_light),
            contentDescription = stringResource(id = R.string.talkback_device_image),
            modifier = Modifier
                .widthIn(
                    max = constrainedWidth
                )
                .heightIn(
                    max = constrainedHeight
                ), // Limit the height
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
private fun Description(
    model: SyleTiaConfigModel
) {
    LensTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(lensDimens.padding48),
        text = model.description,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun StickyBottomContent(navController: NavController, devicePid: String) {
    // The route argument is passed under the key ARG_DEVICE_PID, so the onboarding screen must
    // read the same key to get the pid.
    ActionButton(
        modifier = Modifier
            .padding(top = lensDimens.padding16, bottom = lensDimens.padding50),
        text = stringResource(R.string.continue_string),
        onClick = {
            navigateLens(
                navController,
                Screen.TutorialsOnboard.routeId, hashMapOf(
                    "ARG_DEVICE_PID" to devicePid
                )
            )
        }
    )
}

@AllDevicesPreview
@Composable
fun SyleTiaWelcomeScreenPreview() {
    val context = LocalContext.current
    // Reads the asset text and closes the reader through use, then Gson maps the JSON fields onto
    // SyleTiaConfigModel.
    val inputStream: InputStream = context.resources.assets.open("syletia/onboarding_voy60+_en.json")

    val jsonString: String = inputStream.bufferedReader().use { it.readText() }

    val readerAsServiceModel = Gson().fromJson(jsonString, SyleTiaConfigModel::class.java)
    // This controller is built directly from the context and is not attached to a NavHost or
    // graph.
    val navController = NavController(context)
    LensAndroidTheme(
        darkTheme = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
    ) {
        Surface {
            // devicePid is left at its empty-string default here.
            MainContent(
                navController = navController,
                config = readerAsServiceModel
            )
        }
    }
}
