/*
 * Draws a rounded-rectangle shadow of shadowColor on the draw scope's canvas, with a normal blur
 * mask whenever blurRadius fails the l3.f_2.a check. Both corner radii come from cornerRadius.
 */
package app.support

import android.graphics.BlurMaskFilter
import android.graphics.Paint

class DrawBehindShadow(
  private val offsetX: Float,
  private val offsetY: Float,
  private val blurRadius: Float,
  private val cornerRadius: Float,
  private val shadowColor: Long
) : (x1.e_2) -> Unit {

  override operator fun invoke(drawScope: x1.e_2) {
    val canvas = drawScope.V().c()
    val shadowPaint = v1.o0_2.g()
    val paint = shadowPaint.b as Paint
    val spreadPx = drawScope.T(0.0F)
    // The rectangle runs from the offsets to the full draw size and grows by spreadPx on every
    // side. Example: spreadPx 0, converted offsets 4 and a 100×50 size give (4, 4, 100, 50).
    val insetPx = 0.0F - spreadPx
    val leftPx = drawScope.T(offsetX) + insetPx
    val topPx = drawScope.T(offsetY) + insetPx
    // The draw size is packed as two float bit patterns: width in the high 32 bits, height in the low 32 bits.
    val rightPx = Float.fromBits((drawScope.e() shr 32).toInt()) + spreadPx
    val bottomPx = Float.fromBits((drawScope.e() and 0xffffffffL).toInt()) + spreadPx
    if (!l3.f_2.a(blurRadius, 0)) {
      paint.setMaskFilter(
        BlurMaskFilter(
          drawScope.T(blurRadius).toFloat(),
          BlurMaskFilter.Blur.NORMAL
        )
      )
    }
    paint.setColor(v1.o0_2.y(shadowColor))
    canvas.e(
      leftPx,
      topPx,
      rightPx,
      bottomPx,
      drawScope.T(cornerRadius).toFloat(),
      drawScope.T(cornerRadius).toFloat(),
      shadowPaint
    )
  }
}
