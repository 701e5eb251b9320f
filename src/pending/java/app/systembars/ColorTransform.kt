package app.systembars

import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.Color

// Composites the scrim colour over the given colour.
val ColorTransform: (Color) -> Color = transformColor@{ color: Color ->
    Color(
        ScrimColor.compositeOver(color).value
    )
}
