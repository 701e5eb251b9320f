/*
 * Composes a view sized to the image on the current pager page and attaches a hint overlay chosen
 * by the current hint style. The hint state starts as LINE_WITH_HINT and visible. When the
 * overlay's action fires, the clicked style is recorded, and a LaunchedEffect replaces the hint
 * state with one of the same style marked invisible. The size comes from the current page's entry
 * in imageBoundsInParent. The modal-sheet variant also gets a vertical pixel offset derived from
 * the screen width. The resulting modifier goes to showDrawnContent with an empty content block.
 */
package app.pager

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.syletia.ui.SyleTiaState
import app.devicecontent.ColorPalette
import app.ui.home.ModalSheetContent

private val colors: List<Color> = listOf(
    Color.i,
    ColorPalette.palette03,
)
private val dotSize: Dp = 5.dp
private val maxWidth: Dp = 80.dp
private val spacing: Dp = 6.dp
/**
 * indicatorSize shares the dotSize value, so changing the dot size changes both.
 */
private val indicatorSize: Dp = dotSize

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun drawPageIndicator(state: SyleTiaState) {

    val pagerState = state.pagerState
    val imageBoundsInParent = state.imageBoundsInParent
    val pageHint = remember {
        mutableStateOf(
            PageHintState().apply {
                style = HintStyle.LINE_WITH_HINT
                visible = true
            }
        )
    }
    // Holds the style of the last hint acted on. It is null until the first action, so the effect
    // below does nothing on first composition.
    val pageHintClicked = remember { mutableStateOf<HintStyle?>(null) }
    // Once a hint has been acted on, hide it
    LaunchedEffect(pageHintClicked.value) {
        if (pageHintClicked.value != null) {
            pageHint.value = PageHintState().apply {
                // Keeps the current style, so the same overlay branch below is still chosen after
                // the hint is hidden.
                style = pageHint.value.style
                visible = false
            }
        }
    }

    // Starts as true and is handed to ModalSheetContent as shared state.
    val bottomSheetSkipped = remember { mutableStateOf(true) }
    // Gives the width and height of the current page's image in dp, or Dp.Unspecified when that
    // page has no bounds entry. For example, left 100 and right 500 pixels at density 2 give
    // 200dp.
    val w = with(LocalDensity.current) {
        imageBoundsInParent[pagerState.currentPage]?.let { (it.right - it.left).toDp() } ?: Dp.Unspecified
    }
    val h = with(LocalDensity.current) {
        imageBoundsInParent[pagerState.currentPage]?.let { (it.bottom - it.top).toDp() } ?: Dp.Unspecified
    }
    // On a 400dp-wide screen at density 2.5 this gives 240dp, which is 600 pixels, truncated to an
    // Int.
    val sz = with(LocalDensity.current) {
        val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
        // 60% of the screen width, in pixels
        val offset = screenWidthDp * 0.6f
        offset.toPx()
    }.toInt()
    val modifier = Modifier
        .size(w, h)
        .let {
            val viewalyzer = pageHint.value
            // Each overlay reports its action by recording the style current at click time, which
            // restarts the effect above.
            val onHintAction: () -> Unit = { pageHintClicked.value = pageHint.value.style }
            // The three line styles differ only in the hintStyle passed to SwipeHintModifier.
            when (viewalyzer.style) {
                HintStyle.MODAL_SHEET -> {
                    it.composed {
                        ModalSheetContent(
                            state = state,
                            action = onHintAction,
                            bottomSheetSkipped = bottomSheetSkipped,
                            offsetYPx = sz,
                        )
                    }
                }
                HintStyle.LINE_LEFT_HINT -> {
                    it.composed {
                        SwipeHintModifier(
                            state = state,
                            action = onHintAction,
                            hintStyle = HintStyle.LINE_LEFT_HINT,
                        )
                    }
                }
                HintStyle.LINE_RIGHT_HINT -> {
                    it.composed {
                        SwipeHintModifier(
                            state = state,
                            action = onHintAction,
                            hintStyle = HintStyle.LINE_RIGHT_HINT,
                        )
                    }
                }
                HintStyle.LINE_WITH_HINT -> {
                    it.composed {
                        SwipeHintModifier(
                            state = state,
                            action = onHintAction,
                            hintStyle = HintStyle.LINE_WITH_HINT,
                        )
                    }
                }
            }
        }


    showDrawnContent(modifier = modifier) {
    }
}
