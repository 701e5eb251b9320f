/*
 * Renders the home pager page shown when no device is connected: a theme-dependent animated
 * illustration, a title, a description and two actions. A full-size outer column paints the home
 * background, while an inner scrolling column lays out the content. Both actions report through
 * the single callback with a HomeScreenDeviceOption value, so navigation is left to the caller.
 */
package com.jalbebex.miriza.ui.screens.home.pageritem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.ActionButton
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.screens.home.HomeScreenDeviceOption
import com.jalbebex.miriza.ui.shared.animatedscreen.AnimatedScreenImage
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.homeScreenBackground
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.ui.theme.primary

/**
 * Holds no state of its own; its only effect is one call to onDeviceOptionsClick per tap, carrying
 * the option that matches the tapped control.
 */
@Composable
fun HomeScreenNoDevice(onDeviceOptionsClick: (HomeScreenDeviceOption) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().homeScreenBackground(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The size is fixed to the parent before verticalScroll is applied, so the viewport keeps
        // its height. Content shorter than the viewport is centered by Arrangement.Center, and
        // longer content can be scrolled to reach the actions at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(lensDimens.padding48))

            // The raw resource is chosen from LensAndroidTheme.isLight on each composition, so the
            // animation follows the current light or dark theme.
            AnimatedScreenImage(
                if (LensAndroidTheme.isLight) {
                    R.raw.onboarding_software_updates_light
                } else {
                    R.raw.onboarding_software_updates_dark
                }
            )

            LensTextField(
                modifier = Modifier.padding(top = lensDimens.padding48, bottom = lensDimens.padding32),
                text = stringResource(id = R.string.lets_go_title),
                fontSize = lensTextSize.largeText.fontSize,
                fontWeight = FontWeight.Black
            )
            LensTextField(
                modifier = Modifier.padding(horizontal = lensDimens.padding40),
                fontSize = lensTextSize.regularText.fontSize,
                text = stringResource(R.string.no_devices_connected_description),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(lensDimens.padding72))

            // The button sends SUPPORTED_DEVICES_HOME, the option used for the supported-devices
            // list from this home page.
            ActionButton(
                modifier = Modifier
                    .padding(horizontal = lensDimens.padding40),
                text = stringResource(id = R.string.supported_devices),
                onClick = {
                    onDeviceOptionsClick(HomeScreenDeviceOption.SUPPORTED_DEVICES_HOME)
                },
            )

            Spacer(modifier = Modifier.height(lensDimens.padding32))

            // Styled as an underlined, bold, primary-coloured link instead of a second button; its
            // tap sends PHONE_SETTINGS through the same callback.
            LensTextField(
                modifier = Modifier.padding(horizontal = lensDimens.padding40),
                fontSize = lensTextSize.regularText.fontSize,
                textAlign = TextAlign.Center,
                text = stringResource(R.string.phone_settings),
                textColor = primary,
                fontWeight = FontWeight.Bold,
                onTextClick = {
                    onDeviceOptionsClick(HomeScreenDeviceOption.PHONE_SETTINGS)
                },
                isClickable = true, isUnderlined = true)
        }
    }
}
