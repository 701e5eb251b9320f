package com.jalbebex.miriza.ui.theme

import androidx.compose.ui.graphics.Color

val Primary = Color(0xFF007AFF)
val Green = Color(0xFF27CA41)
val Yellow = Color(0xFFFFCA03)
val DfuGreen = Color(0xFF26870D)
val Red = Color(0xFFEB3C00)
/**
 * Same RGB as Primary, with alpha 0xAB, about 67% opacity.
 */
val PrimarySemiTransparent = Color(0xAB007AFF)
val DividerColor = Color(0xFFC6C6C8)
val DisabledColor = Color(0xFF939393)
val HomeImageDimColor = Color(0x80C4C4C4)
val ShadowColor = Color(0x26000000)

// theme colors
val BackgroundDark = Color(0xFF121B24)
val CardDark = Color(0xFF242D37)
/**
 * Matches CardDark, so dark-theme FABs share the card colour.
 */
val FabDark = Color(0xFF242D37)
val TextDark = Color(0xffffffff)
val IconDark = Color(0xffffffff)
val PagerInactiveColorDark = Color(0x40ffffff)
val PagerActiveColorDark = Color(0xffffffff)
val HomeScreenRadialGradientStart = Color(0xFF192633)
/**
 * Matches BackgroundDark, so the gradient's outer edge merges into the background.
 */
val HomeScreenRadialGradientEnd = Color(0xFF121B24)
val ActionButtonColorDark = Color(0xFFFFFFFF)

val BackgroundLight = Color(0xFFFFFFFF)
val BackgroundLightSecondary = Color(0xFFF7F8F9)
val CardLight = Color(0xFFF8F7F7)
val TextLight = Color(0xFF1E1E1E)
val IconLight = Color(0xFF000000)
val PagerInactiveColorLight = Color(0x40000000)
val PagerActiveColorLight = Color(0xff000000)
val ActionButtonColorLight = Color(0xFF000000)
val DimmedBackgroundColor = Color(0x52000000)
val GrayButtonBackgroundColor = Color(0xFFF2F2F2)
val DialogApproveButtonColor = Color(0xFF000000)
