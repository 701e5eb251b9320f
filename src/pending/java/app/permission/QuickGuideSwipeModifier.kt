/*
 * Packs several behaviours into one Function3 chosen by kind. Kinds 0 to 3 pass a
 * TopBarController, a NavHostController and an index to supportRoute,
 * DeviceMapper.FindMyDeviceRoute, issueRoute or helpRoute, and return Unit without reading the
 * invoke arguments. Any other kind builds a quick guide Modifier from a stored QuickGuideState and
 * click callback. That branch keeps pressed and revealed flags in remembered state and derives a
 * value from a 0 or 1 target alpha. It then sizes the swipe hint text by the zoomed entry's scale
 * and hands it to a SwipeArrowLambda.
 */
package app.permission

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.devicecontent.SupportTheme
import app.nav.TopBarController
import app.pager.PagerLambda
import app.quickguide.compose.QuickGuideComposables
import app.support2.SuspendWorker
import app.support2.helpRoute
import app.support2.issueRoute
import app.support2.supportRoute
import app.compat.s_2
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import l3.b_2
import l3.o_2
import mapping.DeviceMapper
import quickguide.QuickGuideResources
import quickguide.QuickGuideState
import quickguide2.SwipeArrowLambda
import y2.m0_2
import y2.o0_2
import kotlin.Function3

/**
 * Fields are untyped so one class can hold either route arguments or quick guide arguments; the
 * constructor is private, so instances come only from the two secondary constructors.
 */
class QuickGuideSwipeModifier private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val index: Int,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Always sets kind 3, so instances built this way call helpRoute.
     */
    constructor(first: TopBarController, second: NavHostController, index: Int) : this(3, first, second, index)

    /**
     * Reorders the arguments into the primary order; with kind 2, a TopBarController as first and
     * a controller as second, invoke calls issueRoute.
     */
    constructor(second: Any?, index: Int, kind: Int, first: Any?) : this(kind, first, second, index)

    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any {
        return when (kind) {
            0 -> {
                // These as casts throw ClassCastException when the fields hold other types, so the
                // constructor arguments must match the kind.
                val navController = second as NavHostController
                val topBarController = first as TopBarController
                supportRoute(navController, topBarController, index, null)
                Unit
            }
            1 -> {
                val navController = second as NavHostController
                val topBarController = first as TopBarController
                DeviceMapper.FindMyDeviceRoute(navController, topBarController, index, null)
                Unit
            }
            2 -> {
                val navController = second as NavHostController
                val topBarController = first as TopBarController
                issueRoute(navController, topBarController, index, null)
                Unit
            }
            3 -> {
                val topBarController = first as TopBarController
                val navController = second as NavHostController
                // helpRoute takes the top bar controller first, unlike the other three route
                // calls.
                helpRoute(topBarController, navController, index)
                Unit
            }
            else -> {
                val state = second as QuickGuideState
                val onClick = first as Function0<*>
                val modifier = o as Modifier

                // revealed sets the target alpha and pressed keys the effect below; both start
                // false, so the first target alpha is 0.
                val revealed = remember { mutableStateOf(false) }
                val pressed = remember { mutableStateOf(false) }
                val alpha = if (revealed.value) 1.0F else 0.0F
                val spec = u.d_2.v(400, 0, null, 6)
                // Keyed on onClick, so it is rebuilt when a new callback is passed.
                val alphaState = remember(onClick) { PagerLambda(onClick, pressed, 1) }
                val animated = u.e_2.b(alpha, spec, null, alphaState)
                // Reading pressed here and using it as the LaunchedEffect key restarts the worker
                // each time the flag flips, cancelling the previous run.
                val pressedValue = pressed.value
                // The remembered worker itself is the effect block.
                LaunchedEffect(pressedValue, remember { SuspendWorker(pressed, revealed, null, 16) } as suspend CoroutineScope.() -> Unit)

                val interaction = state.zoomedInteraction
                val entry = interaction?.entry
                val scale: Float
                // Entry scale is a percentage: 250 gives 2.5 and 100 gives 1.0. With no zoomed
                // entry the factor falls back to 2.5.
                if (entry != null) {
                    val indicatorSize = QuickGuideResources.indicatorSize
                    scale = entry.scale / 100.0F
                } else {
                    scale = 2.5F
                }

                val textMeasurer = y2.e0_2.k()
                val color = SupportTheme.dividerColor
                val baseFontSize = SupportTheme.currentTypography.b.a_2.b
                QuickGuideComposables.requireSpecified(baseFontSize)
                // The value taken from the base font size is divided by the scale; for example, 14
                // at scale 2.5 becomes 5.6.
                val fontSize = QuickGuideComposables.packFloatBits(baseFontSize and 0xff00000000L, o_2.c(baseFontSize) / scale)
                val family = SupportTheme.FontFamilyDefault
                val style = s_2.C
                val textStyle = o0_2(color, fontSize, style, family, 0L, 2, 0, 0L, 16744408)

                val swipe = state.zoomedInteraction?.entry?.swipe
                // Null when there is no zoomed entry, no swipe or no text; it is then measured as
                // an empty string.
                val text: String? = swipe?.text

                val textResult = m0_2.a(textMeasurer, text ?: "", textStyle, b_2.b(index, 0, 0, 13), 988)

                // Rebuilt whenever the state, the derived alpha value, the scale, the color or the
                // measured text changes, so the drawing always uses current values.
                val drawLambda = remember(state, animated, scale, color, textResult) {
                    SwipeArrowLambda(state, scale, color, textResult, animated, 0)
                }
                val drawn: Modifier = androidx.compose.ui.draw.a.b(Modifier, drawLambda)
                drawn
            }
        }
    }
}
