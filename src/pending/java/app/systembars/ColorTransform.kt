package app.systembars

import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.Color as r_2

// Composites the scrim colour over the given colour.
val ColorTransform: (r_2) -> r_2 = transformColor@{ color: r_2 ->
    r_2(
        ScrimColor.compositeOver(color).value
    )
}
