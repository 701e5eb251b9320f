/*
 * Shows an alert icon whose drawable follows the theme: the light variant when LensAndroidTheme
 * reports a light theme, otherwise the dark one.
 */
package com.jalbebex.miriza.ui.shared

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.theme.LensAndroidTheme

@Composable
fun AlertIcon() = Image(painter = painterResource(id = if (LensAndroidTheme.isLight) R.drawable.ic_alert_light else R.drawable.ic_alert_dark), contentDescription = "Alert")
