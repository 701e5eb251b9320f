/*
 * Exposes theme values from composition locals and classifies the screen by its width in dp, so
 * each getter only works during composition.
 */
package com.jalbebex.miriza.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

object LensAndroidTheme {

    val isLight: Boolean
        @Composable
        get() = !LocalThemeDark.current

    val dimens: Dimensions
        @Composable get() = LocalDimens.current

    val typography: Typography
        @Composable
        get() = LocalTypography.current

    /**
     * The three width checks leave no gap or overlap: 360 and below is small, 361 to 430 is
     * regular, and 431 and up is large.
     */
    val isSmallDevice: Boolean
        @Composable
        get() = LocalConfiguration.current.screenWidthDp <= 360

    val isRegularDevice: Boolean
        @Composable
        get() = LocalConfiguration.current.screenWidthDp in (361..430)

    val isLargeDevice : Boolean
        @Composable
        get() = LocalConfiguration.current.screenWidthDp > 430

}
