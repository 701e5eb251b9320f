/*
 * Two builders share one name. The first returns height-capped column content for the quick
 * settings sheet, with a close button above the list. The second returns a modifier factory. When
 * the state's current interactions carry a swipe pattern, it animates a progress value from
 * remembered flags and restarts a loop effect whenever the finished flag changes. It also measures
 * the hint text and draws it through SwipeHintDrawer; otherwise it returns a bare Modifier.
 */
package app.ui.home

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import app.common.SwipeLoopEffect
import app.syletia.draw.SwipeAnimationListener
import app.syletia.draw.SwipeHintDrawer
import app.syletia.ui.SyleTiaState
import app.devicecontent.SupportTheme
import app.ui.util.QuickSettingsList

/**
 * Bottom sheet content: a close button aligned to the end above the quick settings list,
 * limited to 80% of [sheetHeightDp] (given in pixels).
 */
fun ModalSheetContent(
    sheetHeightDp: Int,
    onAction: () -> Unit,
    payload: List<QuickSettingItem>,
    extra: (QuickSettingItem) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = with(LocalDensity.current) { (sheetHeightDp * 0.8f).toDp() })
    ) {
        // The height cap treats sheetHeightDp as pixels: 2000 becomes 1600 px, which is 800 dp at
        // density 2.
        SheetCloseButton(onAction, Modifier.align(Alignment.End))
        // Each tapped QuickSettingItem is passed on to extra.
        QuickSettingsList(
            quickSettingActions = payload,
            showTitle = true,
            onItemClick = extra,
        )
    }
}

/**
 * Modifier factory for an onboarding step: when the current interactions contain a swipe,
 * draws the animated swipe hint together with its measured text; otherwise adds nothing.
 */
fun ModalSheetContent(
    payload: SyleTiaState,
    onAction: () -> Unit,
    extra: MutableState<Boolean>,
    sheetHeightDp: Int,
): @Composable Modifier.() -> Modifier = {
    val swipeHost = payload.currentInteractions()
    var modifier: Modifier = Modifier
    if (swipeHost != null) {
        val swipePattern = swipeHost.swipe
        // Without an interaction or without a swipe pattern, no drawing is added.
        if (swipePattern != null) {
            val swipeStarted = remember { mutableStateOf(false) }
            val swipeFinished = remember { mutableStateOf(false) }
            // The target follows swipeStarted, so progress runs from 0 to 1 over 400 ms when it
            // turns true and back when it turns false. The finished listener is rebuilt only for a
            // new onAction.
            val progress = animateFloatAsState(
                targetValue = if (swipeStarted.value) 1.0f else 0.0f,
                animationSpec = tween(durationMillis = 400),
                finishedListener = remember(onAction) { SwipeAnimationListener(onAction, swipeFinished, 0) },
            )
            // Keyed on swipeFinished.value, so each change of that flag cancels the running effect
            // and launches the remembered SwipeLoopEffect again.
            LaunchedEffect(
                swipeFinished.value,
                remember(extra) { SwipeLoopEffect(extra, swipeFinished, swipeStarted, null, 8) },
            )
            val textMeasurer = rememberTextMeasurer()
            val textColor = SupportTheme.textColor
            // Measured on each composition, using sheetHeightDp as the maximum width in pixels;
            // lines are right-aligned within that width.
            val textLayout = textMeasurer.measure(
                text = swipePattern.text,
                style = TextStyle(
                    color = textColor,
                    fontSize = SupportTheme.typography.body.fontSize,
                    fontWeight = c3.s_2.C,
                    fontFamily = SupportTheme.fontFamily,
                    textAlign = TextAlign.Right,
                ),
                constraints = Constraints(maxWidth = sheetHeightDp),
            )
            // progress is keyed as the State object, not its value, so the remembered drawer is
            // not rebuilt on every animation frame.
            modifier = modifier.drawWithContent(
                remember(swipePattern, progress, payload, textColor, textLayout) {
                    SwipeHintDrawer(swipePattern, payload, textColor, textLayout, progress, 0)
                }
            )
        }
    }
    modifier
}
