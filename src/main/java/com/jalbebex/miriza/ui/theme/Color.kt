/*
 * Declares the app's fixed palette as top-level Compose Color constants in packed 0xAARRGGBB form,
 * where the first byte is alpha. Shared accent colors come first, followed by matched dark and
 * light theme sets.
 */
package com.jalbebex.miriza.ui.theme

import androidx.compose.ui.graphics.Color

val primary = Color(0xFF007AFF)
val green = Color(0xFF27CA41)
val yellow = Color(0xFFFFCA03)
val dfuGreen = Color(0xFF26870D)
val red = Color(0xFFEB3C00)
/**
 * Same RGB as primary but with alpha 0xAB, which is 171 of 255, or about 67% opacity.
 */
val primarySemiTransparent = Color(0xAB007AFF)
val dividerColor = Color(0xFFC6C6C8)
val disabledColor = Color(0xFF939393)
val homeImageDimColor = Color(0x80C4C4C4)
val shadowColor = Color(0x26000000)

// theme colors
val backgroundDark = Color(0xFF121B24)
val cardDark = Color(0xFF242D37)
val fabDark = Color(0xFF242D37)
val textDark = Color(0xffffffff)
val iconDark = Color(0xffffffff)
/**
 * Alpha 0x40 is 64 of 255, about 25% opacity white; the light counterpart uses the same alpha on
 * black.
 */
val pagerInactiveColorDark = Color(0x40ffffff)
val pagerActiveColorDark = Color(0xffffffff)
val homeScreenRadialGradientStart = Color(0xFF192633)
val homeScreenRadialGradientEnd = Color(0xFF121B24)
val actionButtonColorDark = Color(0xFFFFFFFF)

val backgroundLight = Color(0xFFFFFFFF)
val backgroundLightSecondary = Color(0xFFF7F8F9)
val cardLight = Color(0xFFF8F7F7)
val textLight = Color(0xFF1E1E1E)
val iconLight = Color(0xFF000000)
val pagerInactiveColorLight = Color(0x40000000)
val pagerActiveColorLight = Color(0xff000000)
val actionButtonColorLight = Color(0xFF000000)
val dimmedBackgroundColor = Color(0x52000000)
val grayButtonBackgroundColor = Color(0xFFF2F2F2)
val dialogApproveButtonColor = Color(0xFF000000)
