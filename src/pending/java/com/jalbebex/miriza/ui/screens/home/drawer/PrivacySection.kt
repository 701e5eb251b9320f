/*
 * Shows a web view built from the privacy_url string resource. The navController parameter plays
 * no part.
 */
package com.jalbebex.miriza.ui.screens.home.drawer

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.shared.LensWebView

@Composable
fun PrivacySection(navController: NavController) {
  LensWebView(R.string.privacy_url)
}
