package app.systembars

import v1.o0_2
import v1.r_2

// Composites the scrim colour over the given colour.
val ColorTransform: (r_2) -> r_2 = transformColor@{ color: r_2 ->
    r_2(
        o0_2.k(ScrimColor, color.a)
    )
}
