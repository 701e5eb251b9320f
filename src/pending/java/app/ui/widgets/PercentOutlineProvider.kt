package app.ui.widgets

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.image.ImageFitResult

class PercentOutlineProvider(private val shape: ImageFitResult, private val percent: Int) : Shape {
    public override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // percent is not clamped, so values over 100 extend past the content. Example: for size
        // 200 and content width 100, 50% gives right = 50 + 50 = 100.
        val filledWidth = percent / 100f * shape.width
        // Clip from the left edge up to the filled part of the horizontally centered content
        val right = (size.width - shape.width) / 2 + filledWidth
        return Outline.Rectangle(Rect(0f, 0f, right, size.height))
    }
}
