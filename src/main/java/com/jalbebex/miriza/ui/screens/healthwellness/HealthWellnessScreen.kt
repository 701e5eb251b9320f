package com.jalbebex.miriza.ui.screens.healthwellness

import androidx.compose.runtime.Composable
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.shared.LensWebView

/**
 * The health and wellness page, at the health_and_wellness_url string resource.
 */
@Composable
fun HealthWellnessScreen() {
    LensWebView(R.string.health_and_wellness_url)
}
