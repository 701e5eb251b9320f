/*
 * Builds three dimension scales and three text scales from one five-size base, plus accessors that
 * read the current set in composition; lensFonts alone needs none.
 */
package com.jalbebex.miriza.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

/**
 * The dimension and text sets that LensAndroidTheme picks by screen width, and the accessors the
 * screens read them through.
 */
val smallDimensions = Dimensions(paddingMultiplier = 0.8f, componentMultiplier = 0.8f)
val regularDimensions = Dimensions(paddingMultiplier = 1f, componentMultiplier = 1f)
val largeDimensions = Dimensions(paddingMultiplier = 1.2f, componentMultiplier = 1.2f)

/**
 * Scales the base sizes 10, 12, 14, 16 and 20 sp. At 1.1, regularText becomes 17.6 sp and
 * largeText 22 sp.
 */
private fun textSet(scale: Float) = Typography(
    smallestText = TextStyle(fontFamily = LensFonts, fontSize = (10 * scale).sp),
    smallText = TextStyle(fontFamily = LensFonts, fontSize = (12 * scale).sp),
    smallRegularText = TextStyle(fontFamily = LensFonts, fontSize = (14 * scale).sp),
    regularText = TextStyle(fontFamily = LensFonts, fontSize = (16 * scale).sp),
    largeText = TextStyle(fontFamily = LensFonts, fontSize = (20 * scale).sp)
)

val smallText = textSet(0.9f)
val regularText = textSet(1f)
val largeText = textSet(1.1f)

/**
 * Composable getters read what LensAndroidTheme provides at the call site. The JvmName gives Java
 * callers lensDimens().
 */
val lensDimens: Dimensions
    @Composable
    @JvmName("lensDimens")
    get() = LensAndroidTheme.dimens

val lensTextSize: Typography
    @Composable
    @JvmName("lensTextSize")
    get() = LensAndroidTheme.typography

/**
 * Not composable, so it can be read outside composition.
 */
val lensFonts: FontFamily
    @JvmName("lensFonts")
    get() = LensFonts

/**
 * Distinct JVM names keep this function and the property getter from both compiling to
 * getLensDimens.
 */
@Composable
@JvmName("currentLensDimens")
fun getLensDimens(): Dimensions = LensAndroidTheme.dimens

@Composable
@JvmName("currentLensTextSize")
fun getLensTextSize(): Typography = LensAndroidTheme.typography

@Composable
fun chooseBlackActionButtonBackground(): Color {
    return if (LensAndroidTheme.isLight) actionButtonColorLight else actionButtonColorDark
}
