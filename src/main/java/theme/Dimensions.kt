/*
 * Holds row sizes for the settings screens. dimensions() always returns the same shared instance:
 * 56dp rows, 16dp horizontal padding and 8dp spacing.
 */
package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The sizes the settings screens' rows share.
 */
class Dimensions(val rowHeight: Dp, val horizontalPadding: Dp, val verticalSpacing: Dp)

private val defaultDimensions = Dimensions(rowHeight = 56.dp, horizontalPadding = 16.dp, verticalSpacing = 8.dp)

fun dimensions(): Dimensions = defaultDimensions
