/*
 * Draws a login screen with a login button and a continue-as-guest link, and sends a user who is
 * already logged in to the home route. The guest link reads a stored "dialog shown" flag from
 * AppSettingsViewModel as composable state. If that flag is true, the link goes home. If it is
 * false, the link sets a local flag, and a branch in the composition then logs a failed login,
 * stores the flag and opens the alert dialog route. A later guest tap, after the stored value
 * comes back as true, skips the dialog.
 */
package com.jalbebex.miriza.ui.screens.onboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController

import com.jalbebex.miriza.R
import com.jalbebex.miriza.firebase.AnalyticsEventLogger
import com.jalbebex.miriza.ui.composeUI.ActionButton
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.screens.home.ActivityOption
import com.jalbebex.miriza.ui.screens.navigation.Dialog
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.shared.LensScreen
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.primary
import com.jalbebex.miriza.viewmodel.AppSettingsViewModel

@Composable
fun LoginScreen(
    navController: NavController,
    appSettingsVewModel: AppSettingsViewModel,
    onOptionClick: (ActivityOption) -> Unit
) {
    
    val isLight = LensAndroidTheme.isLight()
    // This local flag starts false and only the guest click sets it. Nothing here resets it to
    // false.
    val isDialipAlertShown = remember { mutableStateOf(false) }
    // The initial value is false, so a guest tap made before the flow first emits takes the alert
    // path.
    val isDialogShown = appSettingsVewModel.listenShowDialogPolySupportProgram().collectAsState(false)

    // Keyed on Unit, this runs once when the screen enters composition. The screen is still drawn
    // at least once before the navigation happens.
    LaunchedEffect(Unit) {
        val isLoggedIn = appSettingsVewModel.isUserLoggedIn()
        if(isLoggedIn) {
            navController.navigateLens(Screen.Home.routeId)
        }
    }

    LensScreen(isFullScreen = true) { paddingValues ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = lensDimens.padding32),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The wordmark drawable is chosen by the current theme, with one image for light and
            // one for dark.
            Image(
                painter = painterResource(id = if (isLight) R.drawable.ic_poly_lens_wordmark_light else R.drawable.ic_poly_lens_wordmark_dark),
                contentDescription = "Poly Lens"
            )

            Spacer(modifier = Modifier.height(lensDimens.padding58))
            LensTextField(
                text = stringResource(id = R.string.login_explanation), textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(lensDimens.padding90))

            // Keying remember on onOptionClick rebuilds the click lambda only when the caller
            // passes a new callback.
            ActionButton(
                text = stringResource(id = R.string.login),
                onClick = remember(onOptionClick) { {
                    // The success event is logged before the callback runs, with the source and
                    // flags fixed, whatever the callback later does.
                    AnalyticsEventLogger().handleLoginEvent(eventSource = "login_screen", isSuccess = true, firstCallInTheSession = true)
                    onOptionClick(ActivityOption.LOGIN_NAVIGATE_HOME)
                } }
            )
            
            Spacer(modifier = Modifier.height(lensDimens.padding8))

            // The whole row is the click target. The padding comes after clickable, so the padded
            // area also responds to taps.
            Row(
                Modifier
                    .clickable(onClick = {
                        if (isDialogShown.value) {
                            // A true stored flag means the alert was already shown, so the guest
                            // goes straight home.
                            navController.navigateLens(Screen.Home.routeId)
                        } else {
                            // Nothing is logged or navigated here. Changing this state causes a
                            // recomposition, and the branch below does the work.
                            isDialipAlertShown.value = true
                        }
                    })
                    .padding(lensDimens.imageClickPadding),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {


                LensTextField(
                    text = stringResource(id = R.string.continue_as_guest),
                    fontWeight = FontWeight.Bold,
                    color = primary
                )

                // This branch runs during composition, not in the click handler. Its effect logs a
                // failed login, stores that the dialog was shown, and opens the alert. When the
                // stored flag flows back as true, the inner condition fails and the branch stops
                // running.
                if(isDialipAlertShown.value) {
                    if (!isDialogShown.value) {
                        // Keyed on Unit, so the log, the write and the navigation run once while
                        // this branch stays in composition.
                        LaunchedEffect(Unit) {
                            AnalyticsEventLogger().handleLoginEvent(
                                eventSource = "login_screen",
                                isSuccess = false,
                                firstCallInTheSession = true
                            )
                            appSettingsVewModel.setShowDialogPolySupportProgramAsync()
                            // This opens the alert as a dialog route. The screen itself stays
                            // underneath.
                            navController.navigateLens(Dialog.PPIPAlert.routeId)
                        }
                    }
                }
            }

        }
    }
}
