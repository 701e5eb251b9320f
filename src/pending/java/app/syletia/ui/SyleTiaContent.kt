/*
 * Composes the onboarding lens screen by driving the composer directly. It builds a full-size box
 * whose first child is a padded, pager-scrolled column and whose second child is the tutorial
 * button. The column holds a spacer in the image's place, then chapter content, titles, list,
 * pager section and bottom bar, separated by weighted spacers. Two remembered ImageLayoutLambda
 * instances share boundsState. The variant-1 instance writes the image spacer's bottom y during
 * layout, and the variant-0 instance reads it back as the button's vertical offset. When shouldRun
 * returns false, skipGroup runs instead of the body.
 */
package app.syletia.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import buttons.CustomButtonUi
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.CustomButton
import foundation.Arrangements
import foundation.BoxLayout
import foundation.ColumnLayout
import foundation.ColumnWeights
import foundation.InsetValues
import foundation.LensScope
import foundation.Spacers
import modifiers.Alignments
import androidx.compose.ui.Modifier
import modifiers.ModifierMaterializer
import nodes.NodeOps
import outlined.ComposeOutlines
import androidx.compose.foundation.pager.PagerState
import pager.RememberedPagerState
import runtime.ComposerUtils
import runtime.IntHolder
import runtime.MutableValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.quickguide.compose.SyleTiaUi
import scrolling.PagerModifiers
import app.ui.util.HeadsetUtils

/**
 * Content of the onboarding lens screen: a column with the image, chapter texts,
 * pager and bottom bar, and the tutorial button aligned at the bottom of a box.
 */
class SyleTiaContent(
    val button: CustomButton,
    labels: Map<*, *>,
    pagerState: RememberedPagerState,
    val state: MutableValue<SyleTiaState>,
    val title: String,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val onNext: () -> Unit,
    val onBack: () -> Unit,
    val onSkip: () -> Unit,
    val onFinish: () -> Unit,
    val boundsState: IntHolder
) : (Any?, Any?, Any?, Any?) -> Any? {
    val labels: Any = labels
    val pagerState: PagerState = pagerState

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, insets: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scope as LensScope
        insets as InsetValues
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // Bits 0 and 7 of changed decide this, and only bit 7 set with bit 0 clear gives false.
        // For example, 128 gives false, while 129 and 0 give true.
        val mustRun = (changed and 0x81) != 128
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldRun(changed and 1, mustRun)) {
            val modifier = Modifier
            val boxModifier = modifier.fillMaxSize(1.0f)
            val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
            val boxKeyHash = composerImpl.compoundKey.hashCode()
            val boxLocals = composerImpl.localsMap()
            val boxMaterialized = ModifierMaterializer.materialize(composerImpl, boxModifier)
            val factory = NodeOps.factory
            // The node is created on first composition and reused on recomposition. Every
            // startNode needs a matching endNode, with the box closed last.
            composerImpl.startNode()
            if (composerImpl.isInserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.reuseNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            ComposerUtils.update(composerImpl, setMeasurePolicy, boxPolicy)
            val setLocals = NodeOps.setLocals
            ComposerUtils.update(composerImpl, setLocals, boxLocals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is applied only when inserting or when the remembered value differs
            // from the current compound key hash. The measure policy, locals and modifier go
            // through ComposerUtils.update every time.
            if (composerImpl.isInserting || composerImpl.remembered() != boxKeyHash) {
                ComposeOutlines.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            ComposerUtils.update(composerImpl, setModifier, boxMaterialized)

            // Column with the image and the chapter texts
            val paddedModifier = modifier.fillMaxSize(1.0f).padding(horizontal = HeadsetUtils.currentDimensions(composerImpl).screenPadding)
            // The column scrolls with the pager held in state.value. The button later receives the
            // separate pagerState field instead.
            val columnModifier = PagerModifiers.withPagerScroll(paddedModifier, state.value.pagerState)
            val centerHorizontally = Alignments.centerHorizontally
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, composerImpl, 54)
            val columnKeyHash = composerImpl.compoundKey.hashCode()
            val columnLocals = composerImpl.localsMap()
            val columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
            composerImpl.startNode()
            if (composerImpl.isInserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.reuseNode()
            }
            ComposerUtils.update(composerImpl, setMeasurePolicy, columnPolicy)
            ComposerUtils.update(composerImpl, setLocals, columnLocals)
            if (composerImpl.isInserting || composerImpl.remembered() != columnKeyHash) {
                ComposeOutlines.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposerUtils.update(composerImpl, setModifier, columnMaterialized)

            val imageModifier = androidx.compose.foundation.layout.d_2.g(
                ColumnWeights.weight(modifier, 2.0f),
                HeadsetUtils.currentDimensions(composerImpl).imageMinHeight,
                HeadsetUtils.currentDimensions(composerImpl).imageMaxHeight
            )
            // Remembered slots are read in call order, so this first read belongs to the bottom
            // tracker and the later read to the offset provider. Swapping the two would hand each
            // one the other's lambda. Each is built only when its slot is Composer.Empty, so one
            // instance survives recompositions.
            var bottomTracker = composerImpl.remembered()
            val empty = Composer.Empty
            if (bottomTracker === empty) {
                bottomTracker = ImageLayoutLambda(boundsState, 1)
                composerImpl.updateRemembered(bottomTracker)
            }
            // This spacer stands in for the image, with weight 2 and the current min and max image
            // heights. Its layout callback stores the spacer's bottom edge in boundsState.
            Spacers.spacer(
                composerImpl,
                androidx.compose.ui.layout.a.d(imageModifier, bottomTracker as (Any?) -> Any?)
            )
            SyleTiaUi.ChapterContent(state.value, labels as Map<*, *>, title, composerImpl, 0)
            // The weighted spacers share the leftover height in the ratio 2 : 0.5 : 1 : 2,
            // counting the image spacer first.
            Spacers.spacer(composerImpl, ColumnWeights.weight(modifier, 0.5f))
            SyleTiaUi.ChapterTitles(state.value, showHeader, composerImpl, 0)
            SyleTiaUi.ChapterList(state.value, showHeader, composerImpl, 0)
            Spacers.spacer(composerImpl, ColumnWeights.weight(modifier, 1.0f))
            SyleTiaUi.PagerSection(state.value, composerImpl, 0)
            Spacers.spacer(composerImpl, ColumnWeights.weight(modifier, 2.0f))
            SyleTiaUi.BottomBar(
                state.value, showFooter, showHeader, onNext, onBack, onSkip, onFinish, composerImpl, 0
            )
            // Closes the column. The button below is composed as the box's second child.
            composerImpl.endNode(true)

            // Tutorial button, offset by the position stored in boundsState
            val fillModifier = modifier.fillMaxWidth(1.0f)
            HeadsetUtils.currentDimensions(composerImpl)
            // The button area is full width and half the box height, passed on together with
            // bottomCenter alignment.
            val halfModifier = fillModifier.fillMaxHeight(0.5f)
            val buttonAlignment = Alignments.bottomCenter
            val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(halfModifier, buttonAlignment)
            var offsetProvider = composerImpl.remembered()
            if (offsetProvider === empty) {
                // Variant 0 turns the stored value into an offset of (0, y), so the button moves
                // down by the image spacer's bottom edge. Before the tracker first runs, it uses
                // whatever boundsState already holds.
                offsetProvider = ImageLayoutLambda(boundsState, 0)
                composerImpl.updateRemembered(offsetProvider)
            }
            val buttonModifier = androidx.compose.foundation.layout.a.h(
                alignedModifier, offsetProvider as (Any?) -> Any?
            )
            CustomButtonUi.TutorialPagerButton(
                button, labels as Map<*, *>, pagerState, buttonModifier, composerImpl, 0
            )
            // Closes the box opened at the start of the body.
            composerImpl.endNode(true)
        } else {
            // Skipping keeps the box and its children as they were last composed.
            composerImpl.skipGroup()
        }
        return Unit
    }
}
