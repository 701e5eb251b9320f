package com.jalbebex.miriza.ui.composeUI

import androidx.compose.ui.tooling.preview.Preview

/**
 * The previews of a component in the light and in the dark theme.
 */
@Preview(name = "Light")
annotation class PreviewLensLight

@Preview(name = "Dark", backgroundColor = 0xFF000000, showBackground = true)
annotation class PreviewLensDark
