/*
 * Implements one Function1 whose behavior is chosen by the integer kind passed at construction, so
 * that a single class can serve as many small callbacks. Kinds 0 to 9 and 11 set up the builder
 * they receive, or run the function they receive, and return Unit. Kinds 12 to 28 convert Compose
 * values to and from animation vectors, and most conversions have a matching inverse kind. Any
 * other kind unwraps an AnimationVector1D into its Float. The argument is cast to whatever type
 * the kind expects, so passing the wrong type throws ClassCastException.
 */
package app.navigation4

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import kotlin.math.roundToLong

@Suppress("USELESS_CAST")
class NavigationLambda(val kind: Int) : Function1<Any, Any> {

    /**
     * Returns Any so that one signature covers both the builder kinds and the converters. Callers
     * cast an instance to a typed function such as NavArgumentBuilder.() -> Unit, which works
     * because a receiver function type is a Function1 at runtime.
     */
    override fun invoke(argument: Any): Any =
        when (kind) {
            // Kind 0 sets launchSingleTop, so navigating to the destination already on top of the
            // back stack reuses that entry instead of pushing a second copy.
            0 -> {
                (argument as NavOptionsBuilder).launchSingleTop = true
                // Unit is returned explicitly because invoke must yield Any, and the same applies
                // to every builder kind.
                Unit
            }

            // Builders for the navigation arguments
            1 -> {
                // Kinds 1, 4, 5 and 8 declare a string argument that accepts null.
                val builder = argument as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                Unit
            }
            // Kinds 2 and 3 set only the type and leave nullable at the builder's default.
            2 -> {
                (argument as NavArgumentBuilder).type = NavType.StringType
                Unit
            }
            3 -> {
                (argument as NavArgumentBuilder).type = NavType.StringType
                Unit
            }
            4 -> {
                val builder = argument as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                Unit
            }
            5 -> {
                val builder = argument as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                Unit
            }
            // Kinds 6 and 7 set nullable to false explicitly, so the argument must carry a
            // non-null string.
            6 -> {
                val builder = argument as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = false
                Unit
            }
            7 -> {
                val builder = argument as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = false
                Unit
            }
            8 -> {
                val builder = argument as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                Unit
            }

            // Kind 9 ignores its argument and does nothing.
            9 -> Unit

            // Kind 11 runs the zero-argument function it receives and discards that function's
            // result.
            11 -> {
                (argument as Function0<*>).invoke()
                Unit
            }

            // Conversions between values and animation vectors
            12 -> AnimationVector1D(argument as Float)
            // An Int is widened to Float, which can lose precision above 2^24; for example,
            // 16777217 becomes 16777216.
            13 -> AnimationVector1D((argument as Int).toFloat())
            // toInt truncates toward zero, so 2.9 gives 2 and -2.9 gives -2. This differs from the
            // rounding used by kinds 24 and 26.
            14 -> (argument as AnimationVector1D).value.toInt()
            // Kinds 15 and 16 use the raw dp value and do not convert to pixels.
            15 -> AnimationVector1D((argument as Dp).value)
            16 -> Dp((argument as AnimationVector1D).value)
            17 -> {
                val offset = argument as DpOffset
                AnimationVector2D(offset.x.value, offset.y.value)
            }
            18 -> {
                val vector = argument as AnimationVector2D
                DpOffset(Dp(vector.v1), Dp(vector.v2))
            }
            19 -> {
                val size = argument as Size
                AnimationVector2D(size.width, size.height)
            }
            20 -> {
                val vector = argument as AnimationVector2D
                Size(vector.v1, vector.v2)
            }
            21 -> {
                val offset = argument as Offset
                AnimationVector2D(offset.x, offset.y)
            }
            22 -> {
                val vector = argument as AnimationVector2D
                Offset(vector.v1, vector.v2)
            }
            23 -> {
                val offset = argument as IntOffset
                AnimationVector2D(offset.x.toFloat(), offset.y.toFloat())
            }
            // Math.round on a Float rounds half up, so 2.5 gives 3 and -2.5 gives -2.
            24 -> {
                val vector = argument as AnimationVector2D
                IntOffset(Math.round(vector.v1), Math.round(vector.v2))
            }
            25 -> {
                val size = argument as IntSize
                AnimationVector2D(size.width.toFloat(), size.height.toFloat())
            }
            // Each axis is rounded and then clamped at zero. An overshooting animation value of
            // -0.6 rounds to -1 and is then clamped to width 0.
            26 -> {
                val vector = argument as AnimationVector2D
                IntSize(Math.round(vector.v1).coerceAtLeast(0), Math.round(vector.v2).coerceAtLeast(0))
            }
            // The vector holds left, top, right and bottom in that order, and kind 28 reads them
            // back in the same order.
            27 -> {
                val rect = argument as Rect
                AnimationVector4D(rect.left, rect.top, rect.right, rect.bottom)
            }
            28 -> {
                val vector = argument as AnimationVector4D
                Rect(vector.v1, vector.v2, vector.v3, vector.v4)
            }

            else -> (argument as AnimationVector1D).value
        }
}
