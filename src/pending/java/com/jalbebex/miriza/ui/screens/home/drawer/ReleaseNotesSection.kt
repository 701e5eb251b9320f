/*
 * Shows a web view built from the app_release_notes string resource. The navController parameter
 * plays no part.
 */
package com.jalbebex.miriza.ui.screens.home.drawer

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.shared.LensWebView

@Composable
fun ReleaseNotesSection(navController: NavController) {
  LensWebView(R.string.app_release_notes)
}
