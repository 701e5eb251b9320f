/*
 * Groups five text styles into one holder that the theme reads from LocalTypography.
 */
package com.jalbebex.miriza.ui.theme

import androidx.compose.ui.text.TextStyle

class Typography(
  val smallestText: TextStyle,
  val smallText: TextStyle,
  val smallRegularText: TextStyle,
  val regularText: TextStyle,
  val largeText: TextStyle
)
