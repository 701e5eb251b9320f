/*
 * Foreground style backed by a shader brush: color always reports Color.Unspecified, brush returns
 * the wrapped ShaderBrush, and alpha is stored alongside.
 */
package graphics.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

data class BrushStyle(
    val value: ShaderBrush,
    override val alpha: Float,
) : ForegroundStyle {

    override val color: Color
        get() = Color.Unspecified

    override val brush: Brush
        get() = value
}
