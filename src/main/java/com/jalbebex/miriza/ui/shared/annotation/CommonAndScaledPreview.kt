package com.jalbebex.miriza.ui.shared.annotation

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * A composite preview annotation for Jetpack Compose composables
 * that combines a default screen size preview with common
 * orientation, theme, density, and font scale variations.
 *
 * This is useful for quickly verifying layout behavior and UI
 * consistency across different screen configurations in Android Studio.
 */
@Preview(name = "Common", showBackground = true, )
@Preview(name = "Landscape", showBackground = true, device = Devices.AUTOMOTIVE_1024p)
@Preview(name = "Dark Mode - Common", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "xxhdpi - Common", showBackground = true, device = "spec:width=673.5dp,height=841.0dp,dpi=320")
@Preview(name = "Font Scale 2f - Common", showBackground = true, fontScale = 2f)
internal annotation class CommonAndScaledPreview
