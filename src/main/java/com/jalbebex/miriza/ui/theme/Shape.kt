/*
 * Defines two Material shape sets with 4, 8 and 16 dp radii; the first rounds every corner, the
 * second rounds only the top two.
 */
package com.jalbebex.miriza.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes: Shapes = Shapes(
  small = RoundedCornerShape(4.dp),
  medium = RoundedCornerShape(8.dp),
  large = RoundedCornerShape(16.dp)
)

val ShapesTop: Shapes = Shapes(
  small = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
  medium = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
  large = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
)
