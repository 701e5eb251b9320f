/*
 * Draws one of three Compose contents picked by kind, casting the untyped arguments to a scope, a
 * Composer and a change bitmask in each branch. Kind 0 fills a bottom sheet with a gesture
 * indicator, an image loaded from title at original size, a bold update-needed text and a
 * centered, padded updated message. Kind 1 shows title as a tagged description text, and any other
 * kind shows title as palette-coloured text in a ButtonScope. Every branch calls skipToEnd instead
 * of drawing when shouldRun returns false.
 */
package app.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.common.Builders
import app.context.Alignments
import androidx.compose.ui.Modifier
import app.devicecontent.ColorPalette
import app.devicecontent.SupportTheme
import app.graphics.Color2
import app.imageloading.AsyncPainters
import app.imagerequest.ImageRequestBuilder
import app.imagesize.ImageSize
import app.imagesize.OriginalSizeResolver
import app.layout.BottomSheetScope
import app.layout.BottomSheetScopeImpl
import app.layout.ButtonScope
import app.layout.Spacers
import app.resources.Painters
import androidx.compose.runtime.Composer
import app.text.FontWeights
import app.textstyle.TextAlignment
import app.ui.compose.ComposeHelpers
import app.ui.util.HeadsetUtils
import com.jalbebex.miriza.R

/** Content of the case update bottom sheet (kind 0), the confirmation dialog text (kind 1) and a text button label (other kinds). */
class ComposeContentLambda(val title: String, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        val modifier = Modifier
        // Only 0 and 1 are matched; every other kind, negative ones included, takes the button
        // branch.
        when (kind) {
            0 -> {
                val scope = p0 as BottomSheetScope
                val composer = p1 as Composer
                // Throws if the third argument is not an Int.
                var changed = p2 as Int
                // Record whether the scope changed unless the caller already did.
                if ((changed and 6) == 0) {
                    // The bits in mask 6 hold the scope state: 4 when the composer reports scope
                    // as changed, 2 when not, so 0 with an unchanged scope becomes 2.
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // The second argument is false only when bits 1, 2 and 16 read 0, 1, 1: changed 18
                // gives 18 and 0x13 = 18, so false, while changed 2 gives 2, so true.
                if (composer.shouldRun(changed and 1, (changed and 0x13) != 18)) {
                    Builders.image(
                        Painters.painterFor(R.drawable.ic_gesture_line, composer, 0), "Gesture indicator", null, null, null,
                        0.0f, null, composer, 48, 124
                    )
                    Spacers.spacer(composer, modifier.height(SupportTheme.currentDimensions(composer).sectionGap))
                    // Building the request needs the current Android Context from LocalContext.
                    val request = ImageRequestBuilder(composer.consume(LocalContext) as Context)
                    // Here title is the image data, not displayed text.
                    request.data = this.title
                    val originalSize = ImageSize.original
                    request.sizeResolver = OriginalSizeResolver()
                    request.resetResolved()
                    val painter = AsyncPainters.rememberPainter(
                        request.build(), null,
                        Painters.painterFor(SupportTheme.placeholderImageRes(composer), composer, 0), composer, 0, 762
                    )
                    val imageModifier = androidx.compose.foundation.layout.d_2.t(
                        modifier.height(SupportTheme.currentDimensions(composer).iconSize),
                        SupportTheme.currentDimensions(composer).iconSize
                    )
                    // Draws the loaded painter with the caseBattery string and the icon-sized
                    // modifier built above.
                    Builders.image(
                        painter, androidx.room.o0_2.B(composer, R.string.caseBattery), imageModifier, null, null, 0.0f, null,
                        composer, 0, 120
                    )
                    Spacers.spacer(composer, modifier.height(SupportTheme.currentDimensions(composer).sectionGap))
                    val updateNeeded = androidx.room.o0_2.B(composer, R.string.case_update_needed)
                    ComposeHelpers.styledText(
                        null, false, 0L, FontWeights.strong, null, updateNeeded, null, null, false, false, 0, 0, 0L, null,
                        composer, 3072, 0, 16343
                    )
                    val updatedStr = androidx.room.o0_2.B(composer, R.string.earbuds_have_been_updated)
                    val paddedModifier = modifier.padding(horizontal = SupportTheme.currentDimensions(composer).horizontalPadding)
                    val alignment = Alignments.centerHorizontally
                    // The scope must be a BottomSheetScopeImpl or this cast throws; align places
                    // the padded text at the horizontal center of the sheet.
                    ComposeHelpers.styledText(
                        (scope as BottomSheetScopeImpl).align(paddedModifier, alignment), false, 0L, null, TextAlignment(3),
                        updatedStr, null, null, false, false, 0, 0, 0L, null, composer, 0, 0, 16334
                    )
                } else {
                    // Skips this group's content when shouldRun returns false.
                    composer.skipToEnd()
                }
            }
            1 -> {
                // Only checks the type: a non-BottomSheetScope argument throws, but the scope is
                // not used otherwise.
                p0 as BottomSheetScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // False only when bit 16 is set and bit 1 is clear, so changed 16 gives false and
                // 17 gives true.
                if (composer.shouldRun(changed and 1, (changed and 0x11) != 16)) {
                    val titleModifier = HeadsetUtils.withTag(modifier, "confirmation_dialog_description")
                    ComposeHelpers.styledText(
                        titleModifier, false, 0L, null, TextAlignment(3), this.title, null, null, false, false, 0, 0, 0L,
                        null, composer, 0, 0, 16334
                    )
                } else {
                    composer.skipToEnd()
                }
            }
            else -> {
                p0 as ButtonScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same bit check as kind 1.
                if (composer.shouldRun(changed and 1, (changed and 0x11) != 16)) {
                    // The label uses palette01 in every case.
                    val btnColor = Color2(ColorPalette.palette01)
                    ComposeHelpers.styledText(
                        null, false, 0L, null, null, this.title, null, btnColor, false, false, 0, 0, 0L, null, composer,
                        12582912, 0, 16223
                    )
                } else {
                    composer.skipToEnd()
                }
            }
        }
    }
}
