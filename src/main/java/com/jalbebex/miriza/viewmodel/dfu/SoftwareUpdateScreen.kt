/*
 * Extends AnimatedScreen with extras for the update flow: the types of up to two buttons, an image
 * flag, an optional progress bar with its color and text, and whether a back arrow shows.
 */
package com.jalbebex.miriza.viewmodel.dfu

import androidx.compose.ui.graphics.Color
import com.jalbebex.miriza.ui.shared.animatedscreen.AnimatedScreen
import com.jalbebex.miriza.ui.theme.primary

/**
 * The first eight parameters pass unchanged to AnimatedScreen. Text resource IDs default to 0,
 * button types to null, the bar color to primary, and the back arrow to true.
 */
class SoftwareUpdateScreen(
  id: Int,
  lightImageId: Int,
  darkImageId: Int,
  title: Int,
  description: Int = 0,
  descriptionAlternate: Int = 0,
  buttonTextResId: Int = 0,
  val buttonType: ButtonType? = null,
  secondButtonTextResId: Int = 0,
  val secondButtonType: ButtonType? = null,
  val isImage: Boolean = false,
  val hasProgressBar: Boolean = false,
  val progressBarColor: Color = primary,
  val progressBarTextId: Int = 0,
  val hasBackArrow: Boolean = true
) : AnimatedScreen(
  id,
  lightImageId,
  darkImageId,
  title,
  description,
  descriptionAlternate,
  buttonTextResId,
  secondButtonTextResId
)
