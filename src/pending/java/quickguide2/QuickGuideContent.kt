/*
 * Draws the quick guide's device images and their zoom animations with Compose. showChapterImages
 * keeps which of two device parts is selected and passes it to two animatedClickableCircle calls.
 * Each circle grows, moves and swaps its picture while selected, and reports taps so the selection
 * can toggle and the matching chapter interaction goes out through updateInteraction.
 * quickGuideScreen is driven by a Transition over QuickGuideState: while zoomed or animating, it
 * redraws the current page's image at its stored window bounds, scales and shifts it, and lays
 * blue tap circles and an optional overlay image over it. Bounds measured during the zoom are
 * written back through mutableStateInteraction.
 */
package quickguide2

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateOffset
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.config.Interaction
import geometry.toAlignment
import app.ui.compose.PercentagePosition
import positioning.PositionedBox
import quickguide.QuickGuideResources
import quickguide.QuickGuideState
import theme.AppColors
import theme.AppTheme
import kotlin.math.roundToInt

/**
 * Selection lives only in this composable's remembered state, so it starts at NONE each time the
 * call enters composition. At most one part is selected at a time, and tapping the selected part
 * again returns to NONE.
 */
@Composable
fun showChapterImages(
    state: QuickGuideState,
    pageId: Int,
    updateInteraction: (Interaction?) -> Unit,
) {
    var selectedPart by remember { mutableStateOf(SelectedDevicePart.NONE) }

    // each part fades out while the other one is selected
    val earbudVisibility by animateFloatAsState(
        targetValue = if (selectedPart != SelectedDevicePart.CASE) 1f else 0f,
        label = "earbudVisibility"
    )

    val caseVisibility by animateFloatAsState(
        targetValue = if (selectedPart != SelectedDevicePart.EARBUD) 1f else 0f,
        label = "caseVisibility"
    )

    // Index 0 of this chapter's interactions belongs to the earbud and index 1 to the case;
    // getOrNull below sends null instead of throwing when the chapter has fewer entries. pageId
    // must be a valid chapter index.
    val interactions = state.config.chapters[pageId].interactions

    Column {
        // The click lambda writes selectedPart before reading it, so the read sees the new value:
        // selecting sends interaction 0 and deselecting sends null. Unselected, the earbud is 0.6
        // of maxImageWidth wide; selected, it grows to 1.5 × 0.6 = 0.9.
        animatedClickableCircle(
            unZoomedSrc = R.drawable.img_emu_earbud_right,
            position = PercentagePosition(-0.07f, -0.07f),
            diameter2RelativeToScreenWidth = 0.6f,
            diameter2SelectedRelativeToScreenWidth = 1.5f,
            modifier = Modifier
                .weight(1f)
                .graphicsLayer(alpha = earbudVisibility),
            selected = selectedPart == SelectedDevicePart.EARBUD,
            onInteractionClick = {
                selectedPart = if (selectedPart == SelectedDevicePart.EARBUD) SelectedDevicePart.NONE else SelectedDevicePart.EARBUD
                updateInteraction(if (selectedPart == SelectedDevicePart.EARBUD) interactions.getOrNull(0) else null)
            },
            clickableCircleTestTag = "page_${pageId}_earbud_image"
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The case starts larger, at 2.5 of maxImageWidth, and grows to 1.2 × 2.5 = 3.0 when
        // selected; it also switches to the open-case drawable and moves up by 60 dp.
        animatedClickableCircle(
            unZoomedSrc = R.drawable.img_emu_closed_case,
            zoomedSrc = R.drawable.img_emu_open_case,
            position = PercentagePosition(0.18f, 0.19f),
            diameter2RelativeToScreenWidth = 2.5f,
            diameter2SelectedRelativeToScreenWidth = 1.2f,
            verticalOffsetDp = (-60).dp,
            modifier = Modifier
                .weight(1f)
                .graphicsLayer(alpha = caseVisibility),
            selected = selectedPart == SelectedDevicePart.CASE,
            onInteractionClick = {
                selectedPart = if (selectedPart == SelectedDevicePart.CASE) SelectedDevicePart.NONE else SelectedDevicePart.CASE
                updateInteraction(if (selectedPart == SelectedDevicePart.CASE) interactions.getOrNull(1) else null)
            },
            clickableCircleTestTag = "page_${pageId}_charge_case"
        )
    }
}

/**
 * Size, position and vertical offset animate over 400 ms, but the drawable and the test tag suffix
 * switch at once when selected changes.
 */
@Composable
fun animatedClickableCircle(
    @DrawableRes unZoomedSrc: Int,
    @DrawableRes zoomedSrc: Int = unZoomedSrc,
    position: PercentagePosition,
    diameter2RelativeToScreenWidth: Float,
    diameter2SelectedRelativeToScreenWidth: Float,
    verticalOffsetDp: Dp = 0.dp,
    modifier: Modifier,
    selected: Boolean,
    onInteractionClick: () -> Unit,
    clickableCircleTestTag: String,
) {
    val sizeFactor by animateFloatAsState(
        if (selected) diameter2SelectedRelativeToScreenWidth else 1.0f,
        animationSpec = tween(400),
        label = "sizeFactor"
    )

    // At rest sizeFactor is 1, so the diameter is the unselected multiplier; fully selected, it is
    // the product of both multipliers.
    val diameter2RelativeAnim = sizeFactor * diameter2RelativeToScreenWidth

    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
    // Diameters are multiples of this width in dp, so a multiplier above 1 makes the image wider
    // than maxImageWidth.
    val maxImageWidth = screenWidthDp * AppTheme.dimens.imageWidthFraction
    // the position moves outwards together with the growing circle
    val scaledPosition = PercentagePosition(position.x * sizeFactor, position.y * sizeFactor)
    // Returns to 0 dp when deselected; with the default verticalOffsetDp nothing moves vertically.
    val dpAnim by animateDpAsState(
        targetValue = if (selected) verticalOffsetDp else 0.dp,
        animationSpec = tween(400)
    )
    // Lets tests tell the states apart: on page 0 the selected earbud is tagged
    // page_0_earbud_image_zoomed.
    val suffix = if (selected) "_zoomed" else ""

    PositionedBox(
        modifier
            .fillMaxWidth()
            .offset(0.dp, dpAnim),
        scaledPosition.toAlignment()
    ) {
        // Building the size from the animated float keeps it continuous while sizeFactor changes;
        // the whole image is the click target.
        Image(
            painter = painterResource(if (selected) zoomedSrc else unZoomedSrc),
            contentDescription = null,
            modifier = Modifier
                .size((maxImageWidth * diameter2RelativeAnim).dp)
                .testTag(clickableCircleTestTag + suffix)
                .clickable { onInteractionClick() }
        )
    }
}

/**
 * Interactions and stored bounds are looked up by the pager's current page, while pageId is used
 * only together with that page to pick the device image.
 */
@Composable
fun quickGuideScreen(
    quickGuideState: QuickGuideState,
    transition: Transition<QuickGuideState>,
    pageId: Int,
    stateUpdated: (QuickGuideState) -> Unit,
    mutableStateInteraction: MutableState<Rect>? = null
) {
    val imageBoundsInWindow = quickGuideState.imageBoundsInWindow
    val pager = quickGuideState.pagerState
    val zoomedInteraction = quickGuideState.zoomedInteraction

    val zoomScale by transition.animateFloat(transitionSpec = { tween(400) }) { state ->
        if (state.zoomed) {
            // The entry scale is a percentage: a scale of 300 gives 3.0, and without a zoomed
            // interaction entry the zoom falls back to 2.5.
            zoomedInteraction?.entry?.let { it.scale / 100f } ?: 2.5f
        } else {
            1f
        }
    }

    // the image is only drawn here while it is zoomed in or animating
    if (zoomScale > 1f || transition.isRunning) {
        val interactions = quickGuideState.config.chapters[pager.currentPage].interactions
        // Captured once when this branch enters composition and forgotten when zoomScale is back
        // at 1 and the transition has stopped, so each zoom starts from the bounds stored for the
        // page at that moment. With no stored bounds, the function returns and nothing is drawn.
        val initialBounds: Rect = remember { imageBoundsInWindow[pager.currentPage] } ?: return
        // Updated from onGloballyPositioned below, so the buttons are placed from the image's
        // latest reported window bounds rather than from initialBounds.
        var imageBounds by remember { mutableStateOf(initialBounds) }

        // Stored bounds are in window pixels; converting them through the density keeps the
        // redrawn image at the stored pixel size before scaling.
        val widthDp = with(LocalDensity.current) { (initialBounds.right - initialBounds.left).toDp() }
        val heightDp = with(LocalDensity.current) { (initialBounds.bottom - initialBounds.top).toDp() }

        // This is remembered together with initialBounds, so it is computed once per zoom. The
        // entry offset is a fraction of the image size: 0.1 of a 200 px wide image gives 20 px.
        val correctionOffset = remember {
            val offset = zoomedInteraction?.entry?.let { QuickGuideResources.correctionOffset(it) }
            Offset(
                if (offset != null) offset.x * initialBounds.width else 0f,
                if (offset != null) offset.y * initialBounds.height else 0f
            )
        }

        // Moves from zero to correctionOffset together with the zoom, and back again when
        // unzooming.
        val imageOffset by transition.animateOffset(transitionSpec = { tween(400) }) { state ->
            if (state.zoomed) correctionOffset else Offset(0f, 0f)
        }

        // Half as long as the zoom, so the buttons and the overlay finish fading before the scale
        // settles.
        val buttonAlpha by transition.animateFloat(transitionSpec = { tween(200) }) { state ->
            if (state.zoomed) 0f else 1f
        }

        // Read from the state passed in, not from the animation, so the tags change at once when
        // zoomed flips.
        val suffix = if (quickGuideState.zoomed) "_zoomed" else ""
        val currentPage = pager.currentPage

        Box {
            // Placed at the stored top-left of the page image, then scaled and translated in its
            // graphics layer, which does not change its layout size.
            Image(
                painter = painterResource(QuickGuideResources.deviceImage(pageId, pager.currentPage)),
                contentDescription = stringResource(R.string.talkback_device_image),
                modifier = Modifier
                    .size(widthDp, heightDp)
                    .offset { IntOffset(initialBounds.left.roundToInt(), initialBounds.top.roundToInt()) }
                    .graphicsLayer {
                        scaleX = zoomScale
                        scaleY = zoomScale
                        translationX = imageOffset.x
                        translationY = imageOffset.y
                    }
                    .onGloballyPositioned { coordinates ->
                        val bounds = coordinates.boundsInWindow()
                        // Each reported position recomposes the buttons with new offsets and hands
                        // the same Rect to the caller when a holder is given.
                        imageBounds = bounds
                        mutableStateInteraction?.value = bounds
                    }
            )

            interactions.forEachIndexed { index, interaction ->
                val point = interaction.entry.point
                val bounds = imageBounds
                val buttonRadius = QuickGuideResources.buttonRadius
                // Worked example: bounds 400 px wide starting at x 100, a point.x of 25 and a 24
                // px radius give 25 × 4 + 100 − 24 = 176, the left edge of a circle centred on the
                // point.
                val buttonRadiusPx = with(LocalDensity.current) { buttonRadius.toPx() }
                // the point is given in percent of the image size
                val buttonOffset = IntOffset(
                    (point.x * (bounds.size.width / 100f) + bounds.topLeft.x - buttonRadiusPx).toInt(),
                    (point.y * (bounds.size.height / 100f) + bounds.topLeft.y - buttonRadiusPx).toInt()
                )

                // the zoomed button stays visible while the others fade out
                val alpha = if (zoomedInteraction == interaction) 0.5f else 0.5f * buttonAlpha

                // The offset subtracts the initial top-left again, so while imageBounds equals
                // initialBounds the circle sits at the point's distance from the image corner
                // minus the radius. The circle is also scaled by zoomScale around its centre, and
                // a tap hands quickGuideState back unchanged to stateUpdated.
                Canvas(
                    modifier = Modifier
                        .size(buttonRadius * 2)
                        .offset {
                            IntOffset(
                                buttonOffset.x - initialBounds.left.roundToInt(),
                                buttonOffset.y - initialBounds.top.roundToInt()
                            )
                        }
                        .graphicsLayer {
                            scaleX = zoomScale
                            scaleY = zoomScale
                        }
                        .testTag("quick_guide_screen_blue_button_page_${currentPage}_index_$index$suffix")
                        .clickable { stateUpdated(quickGuideState) }
                ) {
                    drawCircle(color = Color.Blue, alpha = alpha)
                }

                // Only the first overlay of the zoomed entry is drawn, and only in the first loop
                // pass, so it appears once however many interactions there are; with no
                // interactions it is not drawn.
                val overlay = zoomedInteraction?.entry?.overlays?.firstOrNull()
                if (overlay != null && index == 0) {
                    // The overlay's alpha is 1 − buttonAlpha, so it fades in as the buttons fade
                    // out.
                    val overlayFade = buttonAlpha
                    // Uses the stored bounds for the page rather than imageBounds, so the overlay
                    // does not follow the zoom translation.
                    val overlayBounds = imageBoundsInWindow[pager.currentPage]
                    if (overlayBounds != null) {
                        // An imageUrl missing from overlayImages falls back to a fixed drawable;
                        // the tint is applied only when LocalTintImages is true.
                        Image(
                            painter = painterResource(
                                QuickGuideResources.overlayImages[overlay.imageUrl]
                                    ?: R.drawable.img_voyager_60_2_eartips_light
                            ),
                            contentDescription = stringResource(R.string.talkback_device_image),
                            modifier = Modifier
                                .width(82.dp)
                                .offset { IntOffset(overlayBounds.left.roundToInt(), overlayBounds.top.roundToInt()) }
                                .graphicsLayer { this.alpha = 1f - overlayFade },
                            colorFilter = if (AppTheme.LocalTintImages.current) ColorFilter.tint(AppColors.overlayTint) else null
                        )
                    }
                }
            }
        }
    }
}
