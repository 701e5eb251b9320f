/*
 * Implements one four-argument function object whose integer kind picks one of several unrelated
 * bodies. Four of them emit Compose content: an update-page image, a padded text line, a toggle
 * row and the intro screen. A fifth resolves a font to a Typeface, a sixth emits a support page,
 * and the last builds an SQLite cursor. Both the captured value and the positional arguments are
 * cast to whatever the chosen branch needs, so the caller and the kind must agree or a
 * ClassCastException follows. The Compose branches take the composer from the third argument and,
 * where present, change flags from the fourth. The intro branch must open and close its layout
 * nodes in strict nesting order.
 */
package app.dfu2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.foundation.layout.b_2
import androidx.room.o0_2
import animation.CompositionSupport
import com.jalbebex.miriza.R
import app.ui.compose.ActionButtonsKt
import components.ComposeHelpers
import font.FontFamilyRef
import font.FontStyleValue
import font.FontSynthesisValue
import font.ImmutableTypefaceResult
import app.compat.TextStyleDefault
import framework.SqliteProgram
import image.Images
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.Spacers
import lens.AnimatedToggleRow
import node.UiNodeOps
import paragraph.ParagraphFonts
import resources.Painters
import runtime.ComposerBackend
import runtime.ComposerHandle
import runtime.NodeUpdater
import androidx.compose.runtime.ValueHolder
import sqlite.SqlQuery
import support.SupportPage
import app.support2.SupportScreenKt
import text.TextAlignment
import app.devicecontent.SupportTheme
import typeface.TypefaceTracker
import app.devicesync.Alignments
import app.devicesync.ComposedModifiers
import androidx.compose.ui.Modifier
import unit.TextUnits
import units.TextUnitMath
import app.coroutines2.SoftwareUpdateState
import app.coroutines2.ThreeEasyStepsState
import app.coroutines2.UpdateErrorState
import update.UpdatePages
import app.coroutines2.UpdateSuccessState
import app.coroutines2.UpdatingState
import app.ui.util.HeadsetUtils

/**
 * kind is fixed at construction and read on every call. Values 0 to 5 each have their own branch,
 * and every other value, negative ones included, falls through to the cursor factory.
 */
class ScreenLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> run {
            val pages = captured as UpdatePages
            // The first argument is ignored here; the second is the page index handed to pageAt.
            val index = p2 as Int
            val composer = p3 as ComposerHandle
            val page = pages.pageAt(index)
            val imageTag: String
            // Each of the five page states maps to a fixed test tag. For example, an UpdatingState
            // yields update_screen_updating_image, which is attached to the image modifier below.
            if (page is UpdateSuccessState) {
                imageTag = "update_screen_update_complete_image"
            } else if (page is UpdatingState) {
                imageTag = "update_screen_updating_image"
            } else if (page is ThreeEasyStepsState) {
                imageTag = "update_screen_three_easy_steps_image"
            } else if (page is SoftwareUpdateState) {
                imageTag = "update_screen_software_update_image"
            } else {
                // A page that is none of the five known states stops composition with
                // NoWhenBranchMatchedException instead of rendering an untagged image.
                if (page !is UpdateErrorState) {
                    throw NoWhenBranchMatchedException()
                }
                imageTag = "update_screen_update_error_image"
            }
            val darkThemeLocal = SupportTheme.darkThemeLocal
            // The dark-theme local is read from the composer: false picks lightImage and true
            // picks darkImage, so an UpdatingState page in dark mode shows its darkImage.
            val image = if (!((composer as ComposerBackend).consume(darkThemeLocal) as Boolean)) page.lightImage else page.darkImage
            val padding = SupportTheme.dimens(composer).pagerImagePadding
            // Horizontal padding comes from the theme's pagerImagePadding and is applied before
            // fillMaxSize, so the size fill is measured inside the padded area.
            val modifier = HeadsetUtils.withTag(Modifier.padding(horizontal = padding).fillMaxSize(1.0f), imageTag)
            Images.image(Painters.painterResource(image, composer, 0), "DFU Image", modifier, null, null, 0.0f, null, composer, 48, 120)
            Unit
        }
        1 -> run {
            // Only the captured string and the composer are used. The text spans the full width
            // minus the theme's contentPadding on each side and is passed TextAlignment(3).
            val text = captured as String
            val composer = p3 as ComposerHandle
            ComposeHelpers.styledText(Modifier.fillMaxWidth(1.0f).padding(horizontal = SupportTheme.dimens(composer).contentPadding),
                false, 0L, null, TextAlignment(3), text, null, null, false, false, 0, 0, 0L, null, composer, 0, 0, 16334)
            Unit
        }
        2 -> run {
            val paragraphFonts = captured as ParagraphFonts
            // The four arguments are, in order, the family (which may be null), weight, style and
            // synthesis. Style and synthesis are unwrapped to their value before resolving.
            val fontFamily = p1 as FontFamilyRef?
            val fontWeight = p2 as TextStyleDefault
            val fontStyle = p3 as FontStyleValue
            val fontSynthesis = p4 as FontSynthesisValue
            val result = paragraphFonts.fontResolver.resolve(fontFamily, fontWeight, fontStyle.value, fontSynthesis.value)
            val typeface: Typeface
            if (result !is ImmutableTypefaceResult) {
                // Mutable results are tracked so later font loads can be detected
                val previous = paragraphFonts.resolvedTypefaces
                // The new tracker wraps the result and holds the previous head, then takes that
                // head's place in resolvedTypefaces. Each mutable resolve therefore adds one link
                // to a chain stored on paragraphFonts.
                val tracker = TypefaceTracker(result, previous)
                paragraphFonts.resolvedTypefaces = tracker
                typeface = tracker.typeface as Typeface
            } else {
                // Immutable results are returned directly and leave resolvedTypefaces untouched.
                typeface = result.value as Typeface
            }
            // This branch returns the Typeface itself, whereas the Compose branches return Unit.
            typeface
        }
        3 -> run {
            val visibleState = captured as ValueHolder<*>
            val composer = p3 as ComposerHandle
            val changed = p4 as Int
            val composerBackend = composer as ComposerBackend
            // shouldExecute receives the low bit of changed and whether the bits under 0x81 differ
            // from exactly 128. For example, changed = 128 passes 0 and false, while changed = 129
            // passes 1 and true. When it declines, skipToGroupEnd is called instead of emitting
            // the row.
            if (composerBackend.shouldExecute(changed and 1, (changed and 0x81) != 128)) {
                // The first flag is the inverse of the dark-theme local. The second is the
                // captured holder's current value, which must be a Boolean or the cast throws.
                AnimatedToggleRow(!(composerBackend.consume(SupportTheme.darkThemeLocal) as Boolean), visibleState.value as Boolean, composerBackend, 0)
            } else {
                composerBackend.skipToGroupEnd()
            }
            Unit
        }
        4 -> run {
            // The captured value is the continue action. It is not called here, only handed to the
            // button.
            val onContinue = captured as () -> Unit
            val composer = p3 as ComposerHandle
            val changed = p4 as Int
            val composerBackend = composer as ComposerBackend
            if (composerBackend.shouldExecute(changed and 1, (changed and 0x81) != 128)) {
                val modifier = Modifier
                // Outer box holding the content column and the continue button
                val boxModifier = modifier.fillMaxSize(1.0f)
                // The box aligns its children top-start. The continue button later places itself
                // with bottomCenter alignment instead.
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                val boxKeyHash = composerBackend.compoundKeyHash.hashCode()
                val boxLocals = composerBackend.currentLocalMap()
                val boxMaterialized = ComposedModifiers.materialize(composerBackend, boxModifier)
                val nodeFactory = UiNodeOps.nodeFactory
                // Every layout node follows the same sequence: start a reusable node, create it
                // when inserting or reuse the existing one otherwise, then set the measure policy,
                // local map, key hash and materialized modifier.
                composerBackend.startReusableNode()
                if (composerBackend.inserting) {
                    composerBackend.createNode(nodeFactory)
                } else {
                    composerBackend.useNode()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                NodeUpdater.set(composerBackend, setMeasurePolicy, boxPolicy)
                val setLocalMap = UiNodeOps.setLocalMap
                NodeUpdater.set(composerBackend, setLocalMap, boxLocals)
                val setCompositeKeyHash = UiNodeOps.setCompositeKeyHash
                // The key hash is written only on first insertion or when the remembered value
                // differs from the current compound key hash.
                if (composerBackend.inserting || composerBackend.rememberedValue() != boxKeyHash) {
                    CompositionSupport.updateKeyHash(boxKeyHash, composerBackend, boxKeyHash, setCompositeKeyHash)
                }
                val setModifier = UiNodeOps.setModifier
                NodeUpdater.set(composerBackend, setModifier, boxMaterialized)
                // Column with the header image and the text column
                val columnModifier = modifier.fillMaxSize(1.0f)
                val centerHorizontally = Alignments.centerHorizontally
                val top = Arrangements.top
                // Both nested columns stack their children from the top and center them
                // horizontally.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composerBackend, 48)
                val columnKeyHash = composerBackend.compoundKeyHash.hashCode()
                val columnLocals = composerBackend.currentLocalMap()
                val columnMaterialized = ComposedModifiers.materialize(composerBackend, columnModifier)
                composerBackend.startReusableNode()
                if (composerBackend.inserting) {
                    composerBackend.createNode(nodeFactory)
                } else {
                    composerBackend.useNode()
                }
                NodeUpdater.set(composerBackend, setMeasurePolicy, columnPolicy)
                NodeUpdater.set(composerBackend, setLocalMap, columnLocals)
                if (composerBackend.inserting || composerBackend.rememberedValue() != columnKeyHash) {
                    CompositionSupport.updateKeyHash(columnKeyHash, composerBackend, columnKeyHash, setCompositeKeyHash)
                }
                NodeUpdater.set(composerBackend, setModifier, columnMaterialized)
                // The header drawable follows the dark-theme local, with the light asset when it
                // is false. The image takes the full width, the theme's introImageHeight and the
                // intro_screen_image tag.
                Images.image(Painters.painterResource(if (!(composerBackend.consume(SupportTheme.darkThemeLocal) as Boolean))
                        R.drawable.poly_studio_intro_header_light else R.drawable.poly_studio_intro_header_dark,
                        composerBackend, 0), null,
                        HeadsetUtils.withTag(modifier.fillMaxWidth(1.0f).height(SupportTheme.dimens(composerBackend).introImageHeight),
                        "intro_screen_image"), null, null, 0.0f, null, composerBackend, 48, 120)
                Spacers.spacer(composerBackend, modifier.height(SupportTheme.dimens(composerBackend).introImageSpacing))
                // Column with the intro texts
                val textColumnModifier = modifier.fillMaxSize(1.0f)
                val textColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composerBackend, 48)
                val textColumnKeyHash = composerBackend.compoundKeyHash.hashCode()
                val textColumnLocals = composerBackend.currentLocalMap()
                val textColumnMaterialized = ComposedModifiers.materialize(composerBackend, textColumnModifier)
                composerBackend.startReusableNode()
                if (composerBackend.inserting) {
                    composerBackend.createNode(nodeFactory)
                } else {
                    composerBackend.useNode()
                }
                NodeUpdater.set(composerBackend, setMeasurePolicy, textColumnPolicy)
                NodeUpdater.set(composerBackend, setLocalMap, textColumnLocals)
                if (composerBackend.inserting || composerBackend.rememberedValue() != textColumnKeyHash) {
                    CompositionSupport.updateKeyHash(textColumnKeyHash, composerBackend, textColumnKeyHash, setCompositeKeyHash)
                }
                NodeUpdater.set(composerBackend, setModifier, textColumnMaterialized)
                val title = o0_2.B(composerBackend, R.string.poly_studio_intro_title)
                // The main title and the two section headings use titleWeight, while the
                // descriptions use bodyWeight. Only the main title uses the headline font size;
                // every other text uses the body size.
                val titleWeight = TextStyleDefault.emphasized
                ComposeHelpers.styledText(null, false, SupportTheme.typography(composerBackend).headline.spanStyle.fontSize, titleWeight,
                        TextAlignment(3), title, null, null, false, false, 0, 0, 0L, null, composerBackend, 3072, 0, 16323)
                Spacers.spacer(composerBackend, modifier.height(SupportTheme.dimens(composerBackend).titleSpacing))
                val description = o0_2.B(composerBackend, R.string.poly_studio_intro_description)
                val bodyWeight = TextStyleDefault.regular
                val descriptionSize = SupportTheme.typography(composerBackend).body.spanStyle.fontSize
                val descriptionBase = SupportTheme.typography(composerBackend).body.spanStyle.fontSize
                // checkArithmetic runs on the base size before a new unit value is derived from
                // it.
                TextUnitMath.checkArithmetic(descriptionBase)
                // Line height is 1.4 times the font size, in the same unit
                val descriptionLineHeight = TextUnitMath.pack(0xff00000000L and descriptionBase, TextUnits.valueOf(descriptionBase) * 1.4f)
                ComposeHelpers.styledText(null, false, descriptionSize, bodyWeight, TextAlignment(3), description, null, null, false,
                        false, 0, 0, descriptionLineHeight, null, composerBackend, 3072, 0, 12227)
                Spacers.spacer(composerBackend, modifier.height(SupportTheme.dimens(composerBackend).sectionSpacing))
                val quickSettingsTitle = o0_2.B(composerBackend, R.string.poly_studio_intro_quick_settings_title)
                ComposeHelpers.styledText(null, false, SupportTheme.typography(composerBackend).body.spanStyle.fontSize, titleWeight,
                        TextAlignment(3), quickSettingsTitle, null, null, false, false, 0, 0, 0L, null, composerBackend, 3072, 0, 16323)
                Spacers.spacer(composerBackend, modifier.height(SupportTheme.dimens(composerBackend).headingSpacing))
                val quickSettingsDescription = o0_2.B(composerBackend, R.string.poly_studio_intro_quick_settings_description)
                val quickSettingsSize = SupportTheme.typography(composerBackend).body.spanStyle.fontSize
                val quickSettingsBase = SupportTheme.typography(composerBackend).body.spanStyle.fontSize
                TextUnitMath.checkArithmetic(quickSettingsBase)
                // This uses the same 1.4 line-height derivation as the description, applied to the
                // quick settings text.
                val quickSettingsLineHeight = TextUnitMath.pack(0xff00000000L and quickSettingsBase, TextUnits.valueOf(quickSettingsBase) * 1.4f)
                ComposeHelpers.styledText(null, false, quickSettingsSize, bodyWeight, TextAlignment(3), quickSettingsDescription, null,
                        null, false, false, 0, 0, quickSettingsLineHeight, null, composerBackend, 3072, 0, 12227)
                Spacers.spacer(composerBackend, modifier.height(SupportTheme.dimens(composerBackend).sectionSpacing))
                val quickStartTitle = o0_2.B(composerBackend, R.string.poly_studio_intro_quick_start_title)
                ComposeHelpers.styledText(null, false, SupportTheme.typography(composerBackend).body.spanStyle.fontSize, titleWeight,
                        TextAlignment(3), quickStartTitle, null, null, false, false, 0, 0, 0L, null, composerBackend, 3072, 0, 16323)
                Spacers.spacer(composerBackend, modifier.height(SupportTheme.dimens(composerBackend).headingSpacing))
                val quickStartDescription = o0_2.B(composerBackend, R.string.poly_studio_intro_quick_start_description)
                val quickStartSize = SupportTheme.typography(composerBackend).body.spanStyle.fontSize
                val quickStartBase = SupportTheme.typography(composerBackend).body.spanStyle.fontSize
                TextUnitMath.checkArithmetic(quickStartBase)
                // The same derivation again, for the quick start text.
                val quickStartLineHeight = TextUnitMath.pack(0xff00000000L and quickStartBase, TextUnits.valueOf(quickStartBase) * 1.4f)
                ComposeHelpers.styledText(null, false, quickStartSize, bodyWeight, TextAlignment(3), quickStartDescription, null, null,
                        false, false, 0, 0, quickStartLineHeight, null, composerBackend, 3072, 0, 12227)
                // The first end closes the text column and the second closes the outer column. The
                // button emitted next therefore becomes a child of the box rather than of either
                // column.
                composerBackend.end(true)
                composerBackend.end(true)
                val continueLabel = o0_2.B(composerBackend, R.string.poly_studio_intro_continue_action)
                val bottomCenter = Alignments.bottomCenter
                // The captured onContinue is passed as the button's action, and the modifier
                // carries the bottomCenter alignment within the box.
                ActionButtonsKt.primaryButton(b_2.a.a(modifier, bottomCenter), continueLabel, 0L, false, false, false, false,
                        0L, 0L, 0L, null, onContinue, composerBackend, 0, 0, 2044)
                // This closes the box. The three end calls pair with the three startReusableNode
                // calls, so adding or removing a node means changing both sides.
                composerBackend.end(true)
            } else {
                composerBackend.skipToGroupEnd()
            }
            Unit
        }
        5 -> run {
            val pages = captured as List<*>
            val index = p2 as Int
            val composer = p3 as ComposerHandle
            // getOrNull turns an out-of-range index into null instead of throwing. An element that
            // is not a SupportPage still throws ClassCastException.
            val page = pages.getOrNull(index) as SupportPage?
            val composerBackend = composer as ComposerBackend
            if (page == null) {
                // The empty and filled cases use distinct group keys, so switching between them
                // replaces the group rather than reusing slots laid out for the other case.
                composerBackend.startReplaceGroup(2129515749)
            } else {
                composerBackend.startReplaceGroup(2129515750)
                SupportScreenKt.pageContent(page, composerBackend, 0)
            }
            // A single end closes whichever replace group was started above.
            composerBackend.end(false)
            Unit
        }
        else -> run {
            // This branch handles any kind other than 0 to 5. The first argument is ignored, and
            // the SQLiteQuery must be non-null or the !! throws. The query's arguments are bound
            // through a SqliteProgram wrapper before the cursor is built.
            val query = captured as SqlQuery
            val driver = p2 as SQLiteCursorDriver?
            val editTable = p3 as String?
            val sqliteQuery = p4 as SQLiteQuery?
            query.bindTo(SqliteProgram(sqliteQuery!!))
            // The returned cursor is built from the driver, the edit table and the same
            // SQLiteQuery that was just bound.
            SQLiteCursor(driver, editTable, sqliteQuery)
        }
    }
}
