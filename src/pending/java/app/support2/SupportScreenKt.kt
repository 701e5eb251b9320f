/*
 * Renders the support screens with Jetpack Compose: a device list with a details bottom sheet, an
 * issue-type sheet with a confirmation dialog, a help sheet, a login prompt, and the
 * app-information and share-logs pages shown in a pager. The route functions resolve a view model,
 * collect its flows into state, and remember callbacks bound to it. They hand everything down to
 * supportContent or supportBottomSheet, which wrap the content in a bottom-sheet scaffold. Every
 * composable here follows one pattern: open a restart group, fold per-parameter change bits into a
 * dirty mask, then run or skip the body. Each one then registers a block that re-invokes the same
 * function with bit 0 of changed set. Remembered values are read from the composer in call order,
 * so remember blocks must keep their position and count across recompositions.
 */
package app.support2

import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import actions.ClickHandler
import actions.DialogButtonsContent
import android.text.format.DateFormat
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material.AndroidAlertDialog_androidKt
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.room.o0_2
import checks.Preconditions
import com.google.android.gms.internal.measurement.i4_2
import com.jalbebex.miriza.R
import common.DeviceListContent
import common.LayoutHelpers
import common.SheetExpandAction
import app.ui.compose.ActionButtonsKt
import app.ui.compose.ComposeHelpers
import composelambda.ComposableContent
import composelambda.ComposableLambdas
import composeutil.ArgumentResolver
import destinations.DeviceIssueDestination
import destinations.HelpDestination
import destinations.IssueTypeDestination
import devicelist.HubDevice
import effects.NavigationCallback
import effects.SheetStateEffect
import effects.StaticIconContent
import extras.DefaultExtras
import flows.FlowStates
import flows.ScreenEffects
import fonts.FontWeights
import androidx.compose.ui.graphics.RectangleShape
import images.ImageComposables
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import layout.Arrangements
import layout.BoxMeasurePolicyFactory
import layout.ColumnMeasurePolicyFactory
import layout.ColumnWeights
import layout.RowMeasurePolicyFactory
import layout.RowScopeInstance
import layout.Spacers
import navactions.NavigationHandler
import androidx.navigation.NavController
import node.NodeSetters
import pager.PageCount
import pager.PagerStateFactory
import app.ui.common.ComposeAndroidUtils
import pages.PagerPageContent
import resources.PainterResources
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerUtils
import app.ui2.UiComponentsKt
import scroll.ScrollHelpers
import app.ui.util.HeadsetUtils
import sheets.StaticSheetContent
import supportui.IssueSheetContent
import supportui.RouteCallback
import textstyle.TextAlignment
import theme.DeviceDetailsSheetContent
import theme.HelpContent
import app.devices.SupportedDevicesHelpers
import app.nav.TopBarController
import app.devicesync.Alignments
import app.fittest2.ComposeUtils
import androidx.compose.ui.Modifier
import viewmodel.ViewModelOwnerLocal

/**
 * Shared composable slots built once at file level. Because the same instances are passed on every
 * recomposition, helpRoute and issueDialog mark them as static in the change bits they send
 * (0x6c06 and 0x6030), so the callees never compare them.
 */
val defaultContent = ComposableContent(HelpContent(1), false, -652039833)
val closeContent = ComposableContent(StaticSheetContent(4), false, -292807771)
val footerContent = ComposableContent(StaticSheetContent(5), false, 49420803)
val iconContent = ComposableContent(StaticIconContent(1), false, -436059947)
private val ignoredContent = ComposableContent(StaticSheetContent(6), false, -2020109716)

/**
 * Draws one label/value row: a weighted label, a spacer, and a weighted bold value carrying
 * valueTestTag, with "-" shown instead of value when hide is true. Change bits use three bits per
 * parameter starting at bit 1: 2 means same and 4 means changed for labelRes, 16/32 for value,
 * 128/256 for valueTestTag and 1024/2048 for hideValue. Callers pass 384 (0x180, the static
 * pattern 0b011 in the tag group) when the tag is a literal, which skips comparing it. Bit 3 of
 * defaults makes hideValue fall back to false.
 */
fun infoRow(
    labelRes: Int,
    value: String,
    valueTestTag: String,
    hideValue: Boolean,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    var hide = hideValue
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1445928823)
    // labelRes and value are compared on every call, whatever the caller put in those groups. Only
    // the tag and hide groups honour the bits the caller sent.
    val labelChanged = (if (impl.changed(labelRes)) 4 else 2) or changed
    val shownValue = value
    var dirty = labelChanged or (if (impl.changed(value)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(valueTestTag)) 256 else 128)
    }
    // When defaults has bit 3 set, the hide group is forced to 0xc00, the static pattern, so the
    // passed hideValue is neither compared nor used, and the body resets hide to false.
    val hideDefaulted = defaults and 8
    val flags: Int
    if (hideDefaulted != 0) {
        flags = dirty or 0xc00
    } else {
        flags = dirty or (if (impl.changed(hide)) 2048 else 1024)
    }
    // The second argument compares bits 0, 1, 4, 7 and 10 (mask 0x493) with 1170, the value where
    // all four groups read same or static and no restart is forced. Example: labelRes same (2),
    // value same (16), tag static (384) and hide same (1024) give 1426, which masks to 1170. With
    // value changed (32 instead of 16) the total masks to 1154 instead.
    if (com.jalbebex.miriza.R(flags and 1, (flags and 0x493) != 1170)) {
        if (hideDefaulted != 0) {
            hide = false
        }
        // Vertical padding is read from SupportedDevicesHelpers.spacing, the same source used for
        // the other gaps on this screen, so rows in every section share it.
        val verticalPadding = SupportedDevicesHelpers.spacing(impl).rowVerticalPadding
        val modifier = Modifier
        val rowModifier = modifier.padding(vertical = verticalPadding)
        // The trailing 0 leaves the arrangement and alignment groups uncertain. goButton and
        // others pass 6 (0b011 at bit 1) to mark the arrangement as static instead.
        val measurePolicy = RowMeasurePolicyFactory.rowMeasurePolicy(Arrangements.start, Alignments.top, impl, 0)
        val keyHash = impl.T.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposeUtils.materialize(impl, rowModifier)
        val nodeFactory = NodeSetters.nodeFactory
        // Layout node setup repeated by every container in this file: the composer creates a node
        // from nodeFactory while inserting, or reuses the existing one. It then writes the measure
        // policy, composition locals, key hash and modifier in that order.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.set(impl, NodeSetters.setMeasurePolicy, measurePolicy)
        ComposerUtils.set(impl, NodeSetters.setCompositionLocals, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        // The key hash is rewritten only when inserting or when it differs from the remembered
        // one, so an unchanged node is not touched on recomposition.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ArgumentResolver.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposerUtils.set(impl, NodeSetters.setModifier, materialized)
        val rowScope = RowScopeInstance
        // Both label and value take weight 1 with fill, so each gets half of the width left after
        // the spacer between them.
        val labelModifier = with(rowScope) { modifier.weight(1.0F, true) }
        val label = o0_2.B(impl, labelRes)
        ComposeHelpers.text(
            labelModifier,
            false,
            SupportedDevicesHelpers.textColors(impl).body.primary.color,
            null,
            TextAlignment(6),
            label,
            null,
            null,
            false,
            false,
            0,
            0,
            0L,
            null,
            impl,
            0,
            0,
            16330
        )
        Spacers.spacer(
            impl,
            androidx.compose.foundation.layout.d_2.t(modifier, SupportedDevicesHelpers.spacing(impl).contentPadding)
        )
        val valueModifier = HeadsetUtils.testTag(with(rowScope) { modifier.weight(1.0F, true) }, valueTestTag)
        // A hidden row still renders a "-" placeholder rather than being removed, so the row count
        // and tags stay the same whether or not details are shown.
        val text = if (hide) "-" else shownValue
        val fontWeight = FontWeights.bold
        ComposeHelpers.text(
            valueModifier,
            false,
            SupportedDevicesHelpers.textColors(impl).body.primary.color,
            fontWeight,
            TextAlignment(5),
            text,
            null,
            null,
            false,
            false,
            0,
            0,
            0L,
            null,
            impl,
            3072,
            0,
            16322
        )
        impl.r(true)
    } else {
        impl.skipToGroupEnd()
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        // On restart the stored arguments are replayed with bit 0 of changed set, which forces the
        // body to run. hide is passed as it stands after the default handling above.
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            infoRow(labelRes, value, valueTestTag, hide, nextComposer, changed or 1, defaults)
        }
    }
}

/**
 * Draws a full-width row with one centred action button whose click calls onClick. Only onClick is
 * tracked, in bits 1 to 3 of changed.
 */
fun goButton(
    onClick: () -> Unit,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1382935627)
    val dirty: Int
    // If the caller already settled onClick's group (bits 1 and 2 not both zero), those bits are
    // trusted. Otherwise onClick is compared by instance and marked 4 (changed) or 2 (same).
    if ((changed and 6) == 0) {
        dirty = changed or (if (impl.changedInstance(onClick)) 4 else 2)
    } else {
        dirty = changed
    }
    // Masking with 3 and expecting 2 checks only the forced bit and onClick's low group bit.
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 3) != 2)) {
        val rowModifier = Modifier.fillMaxWidth(1.0F)
        val measurePolicy = RowMeasurePolicyFactory.rowMeasurePolicy(Arrangements.center, Alignments.top, impl, 6)
        val keyHash = impl.T.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposeUtils.materialize(impl, rowModifier)
        val nodeFactory = NodeSetters.nodeFactory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.set(impl, NodeSetters.setMeasurePolicy, measurePolicy)
        ComposerUtils.set(impl, NodeSetters.setCompositionLocals, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ArgumentResolver.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposerUtils.set(impl, NodeSetters.setModifier, materialized)
        // actionButton's onClick is its twelfth parameter, which falls in bits 4 to 6 of its
        // second changed word. onClick's bits are therefore shifted left by three: a changed
        // onClick (4) arrives as 32.
        ActionButtonsKt.actionButton(
            null,
            o0_2.B(impl, R.string.go),
            0L,
            false,
            false,
            false,
            false,
            0L,
            0L,
            0L,
            null,
            onClick,
            impl,
            0,
            dirty shl 3 and 0x70,
            2045
        )
        impl.r(true)
    } else {
        impl.skipToGroupEnd()
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            goButton(onClick, nextComposer, changed or 1)
        }
    }
}

/**
 * Lays out the app-information page: a section title and a divider above a vertically scrolling
 * column of six info rows. showDetails decides two things together: which test tags the version,
 * user id, app id and last-connected rows carry, and whether all six values are masked with "-".
 * Only appInformation is tracked, in bits 1 to 3, and it is compared on every call.
 */
fun appInfoContent(appInformation: AppInformation, composer: Composer?, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(2060825608)
    val dirty = changed or (if (impl.changed(appInformation)) 4 else 2)
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 3) != 2)) {
        val showDetails = appInformation.showDetails
        val testTags: List<String>
        // With showDetails true the plain tags are used; with it false the same four rows get the
        // "_after_login" variants, so tests can tell the two states apart. The two tenant rows use
        // one tag in both cases.
        if (showDetails) {
            testTags = listOf(
                "support_screen_app_button_page_app_version_value",
                "support_screen_app_button_page_user_id_value",
                "support_screen_app_button_page_app_id_value",
                "support_screen_app_button_page_last_connected_value"
            )
        } else {
            testTags = listOf(
                "support_screen_app_button_page_app_version_value_after_login",
                "support_screen_app_button_page_user_id_value_after_login",
                "support_screen_app_button_page_app_id_value_after_login",
                "support_screen_app_button_page_last_connected_value_after_login"
            )
        }
        // The tags are read by position, so the list order must match the row order below:
        // version, user id, app id, last connected.
        val appVersionTag = testTags[0]
        val userIdTag = testTags[1]
        val appIdTag = testTags[2]
        val lastConnectedTag = testTags[3]
        val modifier = Modifier
        val columnModifier = modifier.fillMaxSize(1.0F)
        val arrangement = Arrangements.top
        val alignment = Alignments.start
        val measurePolicy = ColumnMeasurePolicyFactory.columnMeasurePolicy(arrangement, alignment, impl, 0)
        val keyHash = impl.T.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposeUtils.materialize(impl, columnModifier)
        val nodeFactory = NodeSetters.nodeFactory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        ComposerUtils.set(impl, setMeasurePolicy, measurePolicy)
        val setCompositionLocals = NodeSetters.setCompositionLocals
        ComposerUtils.set(impl, setCompositionLocals, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ArgumentResolver.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        ComposerUtils.set(impl, setModifier, materialized)
        // The section title and divider sit outside the scrolling column, so they stay in place
        // while the rows scroll.
        sectionTitle(R.string.support_bottom_sheet_app_information_title, R.string.support_details_description, impl, 0)
        ComposeHelpers.divider(null, 0L, impl, 0, 3)
        // The scroll state is remembered at this point in the slot order. The modifier is full
        // width with section padding and scrolls vertically.
        val scrollModifier = ScrollHelpers.verticalScroll(
            modifier.fillMaxWidth(1.0F).padding(SupportedDevicesHelpers.spacing(impl).sectionPadding),
            ScrollHelpers.rememberScrollState(impl),
            true
        )
        // The inner column reuses the outer top/start arrangement and the same node setters,
        // differing only in its scrolling modifier.
        val innerMeasurePolicy = ColumnMeasurePolicyFactory.columnMeasurePolicy(arrangement, alignment, impl, 0)
        val innerKeyHash = impl.T.hashCode()
        val innerLocalMap = impl.currentCompositionLocalMap
        val innerMaterialized = ComposeUtils.materialize(impl, scrollModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.set(impl, setMeasurePolicy, innerMeasurePolicy)
        ComposerUtils.set(impl, setCompositionLocals, innerLocalMap)
        if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
            ArgumentResolver.updateKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
        }
        ComposerUtils.set(impl, setModifier, innerMaterialized)
        val appVersion = appInformation.appVersion
        // Values are masked exactly when details are not shown; with showDetails false every row
        // reads "-".
        val hideValues = !showDetails
        // Rows whose tag is chosen at run time pass changed 0 so the tag is compared. The tenant
        // rows below pass 384 because their tags are literals.
        infoRow(R.string.app_version, appVersion, appVersionTag, hideValues, impl, 0, 0)
        infoRow(
            R.string.tenant_name,
            appInformation.tenantName,
            "support_screen_app_button_page_tenant_name_value",
            hideValues,
            impl,
            384,
            0
        )
        infoRow(
            R.string.tenant_id,
            appInformation.tenantId,
            "support_screen_app_button_page_tenant_id_value",
            hideValues,
            impl,
            384,
            0
        )
        infoRow(R.string.user_id, appInformation.userId, userIdTag, hideValues, impl, 0, 0)
        infoRow(R.string.app_id, appInformation.appId, appIdTag, hideValues, impl, 0, 0)
        infoRow(R.string.last_connected, appInformation.lastConnected, lastConnectedTag, hideValues, impl, 0, 0)
        impl.r(true)
        impl.r(true)
    } else {
        impl.skipToGroupEnd()
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            appInfoContent(appInformation, nextComposer, changed or 1)
        }
    }
}

/**
 * Draws the share-logs action as a full-width centred row. While isSharing is true the whole row
 * is drawn with alpha 0 and the button's fourth argument is false, so the row still takes its
 * space while unseen. This lets supportPageActions overlay a loading indicator in the same box
 * without the layout moving. Groups: bits 4–6 isSharing, 7–9 onShareClick, 10–12
 * onSecondaryAction.
 */
fun shareLogsButton(
    isSharing: Boolean,
    onShareClick: () -> Unit,
    onSecondaryAction: () -> Unit,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(575423185)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(false)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Each group is computed only when the caller left it as zero (uncertain). supportPageActions
    // passes dirty and 0x1f80, which settles both callback groups and spares those comparisons.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(isSharing)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onShareClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSecondaryAction)) 2048 else 1024)
    }
    // 0x493 with 1170 checks the groups at bits 1, 4, 7 and 10 plus the forced bit, so any changed
    // input among the four groups runs the body.
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x493) != 1170)) {
        // Alpha hides the row without removing it; 0 while sharing and 1 otherwise.
        val rowModifier = Modifier.fillMaxWidth(1.0F).alpha(if (isSharing) 0.0F else 1.0F)
        val measurePolicy = RowMeasurePolicyFactory.rowMeasurePolicy(Arrangements.center, Alignments.top, impl, 6)
        val keyHash = impl.T.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposeUtils.materialize(impl, rowModifier)
        val nodeFactory = NodeSetters.nodeFactory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.set(impl, NodeSetters.setMeasurePolicy, measurePolicy)
        ComposerUtils.set(impl, NodeSetters.setCompositionLocals, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ArgumentResolver.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposerUtils.set(impl, NodeSetters.setModifier, materialized)
        // onShareClick sits in bits 7 to 9. Shifting right by three moves it to bits 4 to 6, the
        // place actionButton reads for its onClick in the second changed word.
        ActionButtonsKt.actionButton(
            null,
            o0_2.B(impl, R.string.support_bottom_sheet_app_logs_share_button),
            0L,
            !isSharing,
            false,
            false,
            false,
            0L,
            0L,
            0L,
            null,
            onShareClick,
            impl,
            0,
            dirty shr 3 and 0x70,
            2037
        )
        impl.startReplaceGroup(-1504881803)
        impl.r(false)
        impl.r(true)
    } else {
        impl.skipToGroupEnd()
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            shareLogsButton(isSharing, onShareClick, onSecondaryAction, nextComposer, changed or 1)
        }
    }
}

/**
 * Shows the logs page: a section title and description above an illustration that fills the
 * remaining width and height, with themed image and content spacing around it. There are no
 * parameters, so the skip decision is fed only bit 0 of changed and whether changed is non-zero.
 */
fun appLogsSection(composer: Composer?, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1802278565)
    if (com.jalbebex.miriza.R(changed and 1, changed != 0)) {
        val modifier = Modifier
        val columnModifier = modifier.fillMaxSize(1.0F)
        val measurePolicy =
            ColumnMeasurePolicyFactory.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0)
        val keyHash = impl.T.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposeUtils.materialize(impl, columnModifier)
        val nodeFactory = NodeSetters.nodeFactory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.set(impl, NodeSetters.setMeasurePolicy, measurePolicy)
        ComposerUtils.set(impl, NodeSetters.setCompositionLocals, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ArgumentResolver.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposerUtils.set(impl, NodeSetters.setModifier, materialized)
        sectionTitle(
            R.string.support_bottom_sheet_app_logs_title,
            R.string.support_bottom_sheet_app_logs_description,
            impl,
            0
        )
        // The drawable depends on LocalDarkTheme read from the composition: false selects the
        // light share-logs image, true the dark one. The cast expects that local to hold a
        // Boolean.
        val imageRes = if (!(impl.consume(SupportedDevicesHelpers.LocalDarkTheme) as Boolean)) {
            R.drawable.support_share_logs_light
        } else {
            R.drawable.support_dark
        }
        // The image modifier fills both width and height before spacing is applied, so the picture
        // uses whatever room the column leaves under the title.
        val sizeModifier = modifier.fillMaxWidth(1.0F).fillMaxHeight(1.0F)
        val topPadding = SupportedDevicesHelpers.spacing(impl).contentPadding
        val bottomPadding = SupportedDevicesHelpers.spacing(impl).contentPadding
        val imageModifier = androidx.compose.foundation.layout.a.o(
            sizeModifier,
            SupportedDevicesHelpers.spacing(impl).imageHorizontalPadding,
            topPadding,
            SupportedDevicesHelpers.spacing(impl).imageHorizontalPadding,
            bottomPadding
        )
        // Changed 48 (0x30) marks the second argument, the null, as static.
        ImageComposables.image(
            PainterResources.painter(imageRes, impl, 0),
            null,
            imageModifier,
            null,
            null,
            0.0F,
            null,
            impl,
            48,
            120
        )
        impl.r(true)
    } else {
        impl.skipToGroupEnd()
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            appLogsSection(nextComposer, changed or 1)
        }
    }
}

/**
 * Builds a paged view of SupportPageState entries: a close header, a horizontal pager filling the
 * remaining height, a page indicator when there is more than one page, and the action area for the
 * current page. The list is wrapped in a remembered PageCount, rebuilt whenever a different list
 * instance arrives, and the pager state is remembered from it. Groups, three bits each from bit 1:
 * pages, onClose, onGoClick, onShareClick, onSecondaryAction.
 */
fun devicePager(
    pages: List<SupportPageState>,
    onClose: () -> Unit,
    onGoClick: () -> Unit,
    onShareClick: () -> Unit,
    onSecondaryAction: () -> Unit,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(615371414)
    // Every parameter is compared on every call, ignoring any group bits the caller sent. 0x2493
    // with 9362 then tests the five groups at bits 1, 4, 7, 10 and 13 plus the forced bit.
    val dirty = changed or
            (if (impl.changedInstance(pages)) 4 else 2) or
            (if (impl.changedInstance(onClose)) 32 else 16) or
            (if (impl.changedInstance(onGoClick)) 256 else 128) or
            (if (impl.changedInstance(onShareClick)) 2048 else 1024) or
            (if (impl.changedInstance(onSecondaryAction)) 16384 else 8192)
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        // changedInstance compares by reference, so an equal but newly built list still rebuilds
        // PageCount, while the identical instance keeps the remembered one.
        val pagesChanged = impl.changedInstance(pages)
        var pageCount = impl.rememberedValue()
        if (pagesChanged || pageCount === Composer.Empty) {
            pageCount = PageCount(1, pages)
            impl.updateRememberedValue(pageCount)
        }
        val pagerState = PagerStateFactory.remember(pageCount as PageCount, 0, impl, 3)
        val modifier = Modifier
        val columnModifier = modifier.fillMaxWidth(1.0F)
        val measurePolicy =
            ColumnMeasurePolicyFactory.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0)
        val keyHash = impl.T.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposeUtils.materialize(impl, columnModifier)
        val nodeFactory = NodeSetters.nodeFactory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.set(impl, NodeSetters.setMeasurePolicy, measurePolicy)
        ComposerUtils.set(impl, NodeSetters.setCompositionLocals, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ArgumentResolver.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposerUtils.set(impl, NodeSetters.setModifier, materialized)
        // Shifting by three lines the callbacks up with the callees' groups. onClose moves from
        // bits 4–6 to 1–3 for closeHeader. onGoClick, onShareClick and onSecondaryAction move from
        // bits 7–15 to 4–12, which are supportPageActions' second to fourth parameters.
        val shiftedFlags = dirty shr 3
        UiComponentsKt.closeHeader(onClose, impl, shiftedFlags and 0xe)
        // The pager gets weight 1 in the column, so it takes the height left after the header,
        // indicator, spacer and actions.
        ComposeAndroidUtils.horizontalPager(
            pagerState,
            ColumnWeights.weight(modifier.fillMaxWidth(1.0F), 1.0F),
            null,
            null,
            0,
            0.0F,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            ComposableLambdas.remember(-1014885043, PagerPageContent(pages, 5), impl),
            impl,
            0,
            16380
        )
        // With a single page the indicator is omitted. Each branch opens a group with its own key
        // so the composer can tell which branch ran last time.
        if (pages.size > 1) {
            impl.startReplaceGroup(-290859414)
            val alignment = Alignments.centerHorizontally
            val element = HorizontalAlignElement(alignment)
            ComposeAndroidUtils.pagerIndicator(
                pagerState,
                pages.size,
                element,
                0L,
                0L,
                0L,
                0.0F,
                0.0F,
                0.0F,
                null,
                impl,
                0
            )
        } else {
            impl.startReplaceGroup(-301090282)
        }
        impl.r(false)
        Spacers.spacer(
            impl,
            modifier.height(SupportedDevicesHelpers.spacing(impl).contentPadding)
        )
        // getOrNull guards the index: with an empty list, or a current page index past the end, no
        // action area is drawn. For example, with two pages and current page 1, the second page's
        // actions appear.
        val currentPage = pages.getOrNull(pagerState.currentPage)
        if (currentPage == null) {
            impl.startReplaceGroup(-290520523)
        } else {
            impl.startReplaceGroup(-290520522)
            // 0x1ff0 keeps the three callback groups already moved into bits 4 to 12; the page
            // group is left uncertain, so supportPageActions compares it itself.
            supportPageActions(currentPage, onGoClick, onShareClick, onSecondaryAction, impl, shiftedFlags and 0x1ff0)
        }
        impl.r(false)
        LayoutHelpers.endWithSpacer(modifier, SupportedDevicesHelpers.spacing(impl).sectionPadding, impl, true)
    } else {
        impl.skipToGroupEnd()
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            devicePager(pages, onClose, onGoClick, onShareClick, onSecondaryAction, nextComposer, changed or 1)
        }
    }
}

/**
 * Draws a centred heading block: a bold title and, below it, a description in the description
 * colour. Both texts carry fixed test tags, so every section built with this function, app
 * information and app logs here, exposes the same two tags. titleRes and descriptionRes are
 * compared on every call, and 0x13 with 18 tests their two groups plus the forced bit.
 */
fun sectionTitle(titleRes: Int, descriptionRes: Int, composer: Composer?, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(271824571)
    val dirty = (if (impl.changed(titleRes)) 4 else 2) or changed or (if (impl.changed(descriptionRes)) 32 else 16)
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x13) != 18)) {
        val modifier = Modifier
        val columnModifier = modifier.fillMaxWidth(1.0F)
        val alignment = Alignments.centerHorizontally
        // The last argument 48 (0x30) marks the second argument, the horizontal alignment, as
        // static.
        val measurePolicy = ColumnMeasurePolicyFactory.columnMeasurePolicy(Arrangements.top, alignment, impl, 48)
        val keyHash = impl.T.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposeUtils.materialize(impl, columnModifier)
        val nodeFactory = NodeSetters.nodeFactory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.set(impl, NodeSetters.setMeasurePolicy, measurePolicy)
        ComposerUtils.set(impl, NodeSetters.setCompositionLocals, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ArgumentResolver.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposerUtils.set(impl, NodeSetters.setModifier, materialized)
        // The title tag is a literal, so tests find the title of whichever section is showing
        // under this one name.
        val titleModifier = HeadsetUtils.testTag(
            androidx.compose.foundation.layout.a.p(
                modifier,
                SupportedDevicesHelpers.spacing(impl).contentPadding,
                0.0F,
                SupportedDevicesHelpers.spacing(impl).contentPadding,
                SupportedDevicesHelpers.spacing(impl).contentPadding,
                2
            ),
            "support_screen_bottom_sheet_title"
        )
        val title = o0_2.B(impl, titleRes)
        val fontWeight = FontWeights.bold
        ComposeHelpers.text(
            titleModifier,
            false,
            SupportedDevicesHelpers.textColors(impl).title.primary.color,
            fontWeight,
            TextAlignment(3),
            title,
            null,
            null,
            false,
            false,
            0,
            0,
            0L,
            null,
            impl,
            3072,
            0,
            16322
        )
        // The description tag is the same literal for every section, including the app pages.
        val descriptionModifier = HeadsetUtils.testTag(
            androidx.compose.foundation.layout.a.p(
                modifier,
                SupportedDevicesHelpers.spacing(impl).contentPadding,
                0.0F,
                SupportedDevicesHelpers.spacing(impl).contentPadding,
                SupportedDevicesHelpers.spacing(impl).contentPadding,
                2
            ),
            "support_screen_device_button_page_device_data_description_text"
        )
        val description = o0_2.B(impl, descriptionRes)
        ComposeHelpers.text(
            descriptionModifier,
            false,
            SupportedDevicesHelpers.textColors(impl).description.primary.color,
            null,
            TextAlignment(3),
            description,
            null,
            null,
            false,
            false,
            0,
            0,
            0L,
            null,
            impl,
            0,
            0,
            16330
        )
        impl.r(true)
    } else {
        impl.skipToGroupEnd()
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            sectionTitle(titleRes, descriptionRes, nextComposer, changed or 1)
        }
    }
}

/**
 * Shows one HubDevice as a scrolling column of info rows: name, product id, serial number,
 * software version, last connected and, when showHardwareRevision is true, hardware revision. Each
 * value is normalised before display: missing or zero values become empty strings and the serial
 * number gets a fixed prefix. Every row passes changed 384 for its literal tag and defaults 8, so
 * hide is never applied to device values.
 */
fun deviceDetails(device: HubDevice, showHardwareRevision: Boolean, composer: Composer?, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1641622381)
    // The device is compared by instance and the flag by value; 0x13 with 18 checks both groups
    // and the forced bit.
    val dirty = (if (impl.changedInstance(device)) 4 else 2) or changed or
            (if (impl.changed(showHardwareRevision)) 32 else 16)
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x13) != 18)) {
        val columnModifier = ScrollHelpers.verticalScroll(
            androidx.compose.foundation.layout.a.p(
                Modifier.fillMaxWidth(1.0F),
                0.0F,
                SupportedDevicesHelpers.spacing(impl).contentPadding,
                0.0F,
                0.0F,
                13
            ),
            ScrollHelpers.rememberScrollState(impl),
            true
        )
        val measurePolicy =
            ColumnMeasurePolicyFactory.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0)
        val keyHash = impl.T.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposeUtils.materialize(impl, columnModifier)
        val nodeFactory = NodeSetters.nodeFactory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.set(impl, NodeSetters.setMeasurePolicy, measurePolicy)
        ComposerUtils.set(impl, NodeSetters.setCompositionLocals, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ArgumentResolver.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposerUtils.set(impl, NodeSetters.setModifier, materialized)
        infoRow(
            R.string.device_name,
            device.name,
            "support_screen_device_button_page_device_name_value",
            false,
            impl,
            384,
            8
        )
        val productId = device.productId
        var number: Int? = productId
        var productIdText: String? = null
        // A product id of 0 counts as absent and shows as an empty string. Any other value is
        // printed as at least four upper-case hex digits: 255 becomes "0x00FF", 6699 becomes
        // "0x1A2B" and 65536 becomes "0x10000".
        if (productId == 0) {
            number = null
        }
        if (number != null) {
            productIdText = String.format("0x%04X", *arrayOf<Any?>(number))
        }
        infoRow(
            R.string.device_product_id_label,
            productIdText ?: "",
            "support_screen_device_button_page_device_product_id_value",
            false,
            impl,
            384,
            8
        )
        val serialNumber = device.serialNumber
        // The prefix check is case-sensitive and adds no space. "12345" becomes "S/N12345",
        // "S/N12345" is kept as is, and "s/n12345" becomes "S/Ns/n12345".
        infoRow(
            R.string.serial_number,
            if (!serialNumber.startsWith("S/N", false)) "S/N".plus(serialNumber) else serialNumber,
            "support_screen_device_button_page_serial_number_value",
            false,
            impl,
            384,
            8
        )
        // The software version is shown through its toString, so its format is whatever that type
        // produces.
        infoRow(
            R.string.software_version_support,
            device.softwareVersion.toString(),
            "support_screen_device_button_page_software_version_value",
            false,
            impl,
            384,
            8
        )
        // A null lastConnected shows an empty value. Otherwise Android's DateFormat renders it as
        // two-digit month, two-digit day and four-digit year separated by slashes, with this fixed
        // order regardless of locale.
        val lastConnected = device.lastConnected
        infoRow(
            R.string.last_connected,
            if (lastConnected != null) DateFormat.format("MM/dd/yyyy", lastConnected).toString() else "",
            "support_screen_device_button_page_last_connected_value",
            false,
            impl,
            384,
            8
        )
        // The hardware revision row exists only when requested, inside its own replace group. A
        // null revision shows as an empty string.
        if (showHardwareRevision) {
            impl.startReplaceGroup(-705971596)
            val hardwareRevision = device.hardwareRevision
            infoRow(
                R.string.hardware_revision_label,
                hardwareRevision ?: "",
                "support_screen_device_button_page_hardware_revision_value",
                false,
                impl,
                384,
                8
            )
        } else {
            impl.startReplaceGroup(-432563035)
        }
        impl.r(false)
        impl.r(true)
    } else {
        impl.skipToGroupEnd()
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            deviceDetails(device, showHardwareRevision, nextComposer, changed or 1)
        }
    }
}

/**
 * Wraps a screen in the themed background and hands UiComponentsKt.screen a remembered
 * LensScreenContent lambda built from state, contentPadding, sheetContent, titleRes and content.
 * supportContent, issueRoute and helpRoute all render through here; titleRes may be null, as
 * helpRoute passes. Groups: titleRes, contentPadding, state, content and sheetContent at bits 1,
 * 4, 7, 10 and 13. Callers pass 0x6c00, marking both content slots static, so only the first three
 * are compared.
 */
fun supportBottomSheet(
    titleRes: Int?,
    contentPadding: Int,
    state: BottomSheetScaffoldState,
    content: ComposableContent,
    sheetContent: ComposableContent,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-676590579)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(titleRes)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(contentPadding)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(state)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(content)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(sheetContent)) 16384 else 8192)
    }
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Changed 1575936 is 0x180C00, which marks two arguments as static: the fourth (false) and
        // the seventh (the remembered lambda).
        UiComponentsKt.screen(
            null,
            SupportedDevicesHelpers.backgroundColor(impl),
            null,
            false,
            false,
            false,
            ComposableLambdas.remember(
                -1833312842,
                LensScreenContent(state, contentPadding, sheetContent, titleRes, content),
                impl
            ),
            impl,
            1575936,
            53
        )
    } else {
        impl.skipToGroupEnd()
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            supportBottomSheet(titleRes, contentPadding, state, content, sheetContent, nextComposer, changed or 1)
        }
    }
}

/**
 * Draws the entry screen of support: a full-size column on the background colour. It holds a
 * weighted row with the Device and App buttons side by side and a spacer between them, then a
 * help-guide button below the row. onDeviceClick, onAppClick and onHelpGuideClick occupy bits 1–3,
 * 4–6 and 7–9. Each is moved into bits 4–6, actionButton's onClick place, by a left shift, no
 * shift and a right shift respectively.
 */
fun deviceAppHelpButtons(
    onDeviceClick: () -> Unit,
    onAppClick: () -> Unit,
    onHelpGuideClick: () -> Unit,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-2112459354)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (impl.changedInstance(onDeviceClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onAppClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onHelpGuideClick)) 256 else 128)
    }
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x93) != 146)) {
        val modifier = Modifier
        val columnModifier = modifier.fillMaxSize(1.0F).background(SupportedDevicesHelpers.backgroundColor(impl), RectangleShape)
        val alignment = Alignments.centerHorizontally
        val measurePolicy = ColumnMeasurePolicyFactory.columnMeasurePolicy(Arrangements.top, alignment, impl, 48)
        val keyHash = impl.T.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposeUtils.materialize(impl, columnModifier)
        val nodeFactory = NodeSetters.nodeFactory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        ComposerUtils.set(impl, setMeasurePolicy, measurePolicy)
        val setCompositionLocals = NodeSetters.setCompositionLocals
        ComposerUtils.set(impl, setCompositionLocals, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ArgumentResolver.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        ComposerUtils.set(impl, setModifier, materialized)
        // A layout weight must be greater than zero, so it is checked before LayoutWeightElement
        // is built. With the constant 1.0 the check passes, and the row fills the height the
        // column's other children leave.
        val weight = 1.0F
        if (!(weight > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        val rowModifier = LayoutWeightElement(1.0F, true).fillMaxWidth(1.0F)
        val rowMeasurePolicy = RowMeasurePolicyFactory.rowMeasurePolicy(Arrangements.center, Alignments.top, impl, 6)
        val rowKeyHash = impl.T.hashCode()
        val rowLocalMap = impl.currentCompositionLocalMap
        val rowMaterialized = ComposeUtils.materialize(impl, rowModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.set(impl, setMeasurePolicy, rowMeasurePolicy)
        ComposerUtils.set(impl, setCompositionLocals, rowLocalMap)
        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
            ArgumentResolver.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        ComposerUtils.set(impl, setModifier, rowMaterialized)
        val deviceLabel = o0_2.B(impl, R.string.device)
        val deviceButtonColor = SupportedDevicesHelpers.backgroundColor(impl)
        // Only the Device button carries a test tag. Changed 196608 (0x30000) marks the sixth
        // argument, false, as static for both the Device and App buttons.
        ActionButtonsKt.actionButton(
            HeadsetUtils.testTag(modifier, "support_screen_device_button"),
            deviceLabel,
            0L,
            false,
            false,
            false,
            false,
            deviceButtonColor,
            0L,
            0L,
            null,
            onDeviceClick,
            impl,
            196608,
            dirty shl 3 and 0x70,
            1884
        )
        Spacers.spacer(
            impl,
            androidx.compose.foundation.layout.d_2.t(modifier, SupportedDevicesHelpers.spacing(impl).sectionPadding)
        )
        // The App button's onClick group is already in bits 4–6 of dirty, so it is masked without
        // shifting.
        ActionButtonsKt.actionButton(
            null,
            o0_2.B(impl, R.string.app),
            0L,
            false,
            false,
            false,
            false,
            SupportedDevicesHelpers.backgroundColor(impl),
            0L,
            0L,
            null,
            onAppClick,
            impl,
            196608,
            dirty and 0x70,
            1885
        )
        impl.r(true)
        // onHelpGuideClick moves from bits 7–9 down to 4–6 by the right shift.
        ActionButtonsKt.actionButton(
            null,
            o0_2.B(impl, R.string.help_guide_button_text),
            0L,
            false,
            false,
            false,
            false,
            0L,
            0L,
            0L,
            null,
            onHelpGuideClick,
            impl,
            0,
            dirty shr 3 and 0x70,
            2045
        )
        LayoutHelpers.endWithSpacer(modifier, SupportedDevicesHelpers.spacing(impl).itemHorizontalPadding, impl, true)
    } else {
        impl.skipToGroupEnd()
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            deviceAppHelpButtons(onDeviceClick, onAppClick, onHelpGuideClick, nextComposer, changed or 1)
        }
    }
}

/**
 * Draws the action area for one page in a full-width box: a loading indicator plus the page's own
 * button. AppInformation gets goButton, and AppShareLogsState gets shareLogsButton fed with its
 * isSharing flag. Any other SupportPageState subtype throws NoWhenBranchMatchedException, so a new
 * page type needs a branch here and in detailsContent.
 */
fun supportPageActions(
    page: SupportPageState,
    onGoClick: () -> Unit,
    onShareClick: () -> Unit,
    onSecondaryAction: () -> Unit,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-514160621)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(page)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onGoClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onShareClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSecondaryAction)) 2048 else 1024)
    }
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x493) != 1170)) {
        val modifier = Modifier
        val boxModifier = modifier.fillMaxWidth(1.0F)
        // The box stacks its children at the top start, so the indicator and the button overlap,
        // and alpha decides which one is seen.
        val measurePolicy = BoxMeasurePolicyFactory.boxMeasurePolicy(Alignments.topStart, false)
        val keyHash = impl.T.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposeUtils.materialize(impl, boxModifier)
        val nodeFactory = NodeSetters.nodeFactory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.set(impl, NodeSetters.setMeasurePolicy, measurePolicy)
        ComposerUtils.set(impl, NodeSetters.setCompositionLocals, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ArgumentResolver.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposerUtils.set(impl, NodeSetters.setModifier, materialized)
        // Because the indicator is composed for every page, its slot stays in the same place
        // whichever page is shown.
        val isShareLogs = page is AppShareLogsState
        // The loading indicator is only visible while logs are being shared
        UiComponentsKt.loadingIndicator(
            0.0F,
            0.0F,
            false,
            modifier.alpha(if (isShareLogs && (page as AppShareLogsState).isSharing) 1.0F else 0.0F),
            impl,
            0,
            7
        )
        if (page is AppInformation) {
            impl.startReplaceGroup(1586957896)
            // onGoClick's bits 4–6, shifted right by three, land in goButton's only group at bits
            // 1–3.
            goButton(onGoClick, impl, dirty shr 3 and 0xe)
            impl.r(false)
        } else {
            if (!isShareLogs) {
                impl.startReplaceGroup(1586955928)
                impl.r(false)
                throw NoWhenBranchMatchedException()
            }
            impl.startReplaceGroup(1586961560)
            // dirty and 0x1f80 keeps bits 7 to 12, the onShareClick and onSecondaryAction groups,
            // which are already at shareLogsButton's third and fourth positions. isSharing's group
            // stays zero, so shareLogsButton compares it.
            shareLogsButton((page as AppShareLogsState).isSharing, onShareClick, onSecondaryAction, impl, dirty and 0x1f80)
            impl.r(false)
        }
        impl.r(true)
    } else {
        impl.skipToGroupEnd()
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            supportPageActions(page, onGoClick, onShareClick, onSecondaryAction, nextComposer, changed or 1)
        }
    }
}

/**
 * Chooses the page body: appInfoContent for AppInformation, appLogsSection for AppShareLogsState,
 * and NoWhenBranchMatchedException for anything else. The page group in bits 1–3 is passed
 * straight on to appInfoContent, whose first parameter is the same object.
 */
fun detailsContent(page: SupportPageState, composer: Composer?, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-115934869)
    val dirty = (if (impl.changed(page)) 4 else 2) or changed
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 3) != 2)) {
        if (page is AppInformation) {
            impl.startReplaceGroup(255745039)
            appInfoContent(page, impl, dirty and 0xe)
            impl.r(false)
        } else {
            if (page !is AppShareLogsState) {
                impl.startReplaceGroup(255743046)
                impl.r(false)
                throw NoWhenBranchMatchedException()
            }
            impl.startReplaceGroup(255747849)
            // appLogsSection has no inputs, so it is called with changed 0.
            appLogsSection(impl, 0)
            impl.r(false)
        }
    } else {
        impl.skipToGroupEnd()
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            detailsContent(page, nextComposer, changed or 1)
        }
    }
}

/**
 * Draws one tappable entry of the device list: a full-width clickable column holding a
 * fixed-height, horizontally padded box with the device name at centre-start, followed by a
 * divider. The text call receives a string ending in index, e.g. index 2 gives
 * "support_screen_device_button_page_available_device_name_index_2". The click handler wrapping
 * onClick is remembered across recompositions.
 */
@Suppress("UNCHECKED_CAST")
fun availableDeviceItem(device: HubDevice, index: Int, onClick: () -> Unit, composer: Composer?, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1858542885)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (impl.changedInstance(device)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 256 else 128)
    }
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x93) != 146)) {
        val modifier = Modifier
        val fillModifier = modifier.fillMaxWidth(1.0F)
        // The handler is rebuilt when onClick's group reads exactly 256 (0b010 in bits 7–9,
        // changed). On first composition the slot holds Composer.Empty, so a handler is created
        // then too. A same or static onClick keeps the old ClickHandler.
        val onClickChanged = (dirty and 0x380) == 256
        var clickHandler = impl.rememberedValue()
        if (onClickChanged || clickHandler === Composer.Empty) {
            clickHandler = ClickHandler(5, onClick)
            impl.updateRememberedValue(clickHandler)
        }
        // The cast expects ClickHandler to be a () -> Unit, which clickable invokes on tap.
        val columnModifier = fillModifier.clickable(onClick = clickHandler as () -> Unit)
        val measurePolicy =
            ColumnMeasurePolicyFactory.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0)
        val keyHash = impl.T.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposeUtils.materialize(impl, columnModifier)
        val nodeFactory = NodeSetters.nodeFactory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        ComposerUtils.set(impl, setMeasurePolicy, measurePolicy)
        val setCompositionLocals = NodeSetters.setCompositionLocals
        ComposerUtils.set(impl, setCompositionLocals, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ArgumentResolver.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        ComposerUtils.set(impl, setModifier, materialized)
        // Item height and horizontal padding come from the themed spacing, so every row in the
        // list has the same height.
        val boxModifier = (modifier.padding(horizontal = SupportedDevicesHelpers.spacing(impl).itemHorizontalPadding)).height(SupportedDevicesHelpers.spacing(impl).itemHeight)
        val boxMeasurePolicy = BoxMeasurePolicyFactory.boxMeasurePolicy(Alignments.centerStart, false)
        val boxKeyHash = impl.T.hashCode()
        val boxLocalMap = impl.currentCompositionLocalMap
        val boxMaterialized = ComposeUtils.materialize(impl, boxModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.set(impl, setMeasurePolicy, boxMeasurePolicy)
        ComposerUtils.set(impl, setCompositionLocals, boxLocalMap)
        if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
            ArgumentResolver.updateKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
        }
        ComposerUtils.set(impl, setModifier, boxMaterialized)
        ComposeHelpers.text(
            null,
            false,
            0L,
            null,
            null,
            device.name,
            "support_screen_device_button_page_available_device_name_index_$index",
            null,
            false,
            false,
            0,
            0,
            0L,
            null,
            impl,
            0,
            0,
            16287
        )
        impl.r(true)
        ComposeHelpers.divider(null, 0L, impl, 0, 3)
        impl.r(true)
    } else {
        impl.skipToGroupEnd()
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            availableDeviceItem(device, index, onClick, nextComposer, changed or 1)
        }
    }
}

/**
 * Entry point for the device-issue screen. It resolves HeadsetStatusViewModel when needed and
 * collects its devices, selectedDevice, showExtendedDetails and isDetailsSheetOpen flows into
 * state. It calls ScreenEffects.register with the top bar controller and the
 * DeviceIssueDestination route, then passes the values and remembered callbacks to supportContent.
 * Bits 1–3, 4–6 and 7–9 carry navController, topBarController and contentPadding.
 */
@Suppress("UNCHECKED_CAST")
fun supportRoute(
    navController: NavController,
    topBarController: TopBarController,
    contentPadding: Int,
    viewModel: HeadsetStatusViewModel?,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1982315259)
    val dirty = changed or
            (if (impl.changedInstance(navController)) 4 else 2) or
            (if (impl.changedInstance(topBarController)) 32 else 16) or
            (if (impl.changed(contentPadding)) 256 else 128) or
            // 0x400 sets the viewModel group to the same pattern, so the skip test below depends
            // only on the other three parameters and the forced bit.
            0x400
    val resolvedViewModel: HeadsetStatusViewModel?
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x493) != 1170)) {
        // Default resolution. On a forced restart whose defaults are still valid, the defaults
        // group is skipped and the view model passed in, which the restart block below captured,
        // is reused. Otherwise one is obtained for the current ViewModelStoreOwner. Both branches
        // clear the viewModel group from flags.
        impl.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            flags = dirty and 0x1c00.inv()
            resolvedViewModel = viewModel
        } else {
            val owner = ViewModelOwnerLocal.current(impl)
            // There is no fallback: composing this route without a ViewModelStoreOwner throws
            // IllegalStateException.
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val koinScope = i4_2.n(owner, impl)
            // Creation extras come from the owner when it implements
            // HasDefaultViewModelProviderFactory; otherwise DefaultExtras.empty is used.
            val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else DefaultExtras.empty
            resolvedViewModel =
                i4_2.z(HeadsetStatusViewModel::class, owner, koinScope, extras, impl) as HeadsetStatusViewModel
            flags = dirty and 0x1c00.inv()
        }
        impl.endDefaults()
        // Each flow is collected into a State, so a new emission recomposes this function with the
        // latest value.
        val devicesState = FlowStates.collectAsState(resolvedViewModel!!.devices, impl)
        val selectedDeviceState = FlowStates.collectAsState(resolvedViewModel.selectedDevice, impl)
        val extendedDetailsState = FlowStates.collectAsState(resolvedViewModel.showExtendedDetails, impl)
        val detailsSheetState = FlowStates.collectAsState(resolvedViewModel.isDetailsSheetOpen, impl)
        // Remembered callbacks are rebuilt only when an input they capture changes by reference,
        // here the view model or navController.
        val navigateChanged = impl.changedInstance(resolvedViewModel) or impl.changedInstance(navController)
        var navigationCallback = impl.rememberedValue()
        val empty = Composer.Empty
        if (navigateChanged || navigationCallback === empty) {
            navigationCallback = NavigationCallback(17, resolvedViewModel, navController)
            impl.updateRememberedValue(navigationCallback)
        }
        val onNavigate = navigationCallback as () -> Unit
        val route = DeviceIssueDestination.instance.route()
        val routeCallbackChanged = impl.changedInstance(resolvedViewModel)
        var routeCallback = impl.rememberedValue()
        if (routeCallbackChanged || routeCallback === empty) {
            routeCallback = RouteCallback(resolvedViewModel, 4)
            impl.updateRememberedValue(routeCallback)
        }
        // flags shr 3 and 0xe moves topBarController's bits 4–6 into register's first group.
        ScreenEffects.register(topBarController, route, null, routeCallback as RouteCallback, impl, flags shr 3 and 0xe, 4)
        val devices = devicesState.value
        val selectedDevice = selectedDeviceState.value
        val showExtendedDetails: Boolean = extendedDetailsState.value
        val isDetailsSheetOpen: Boolean = detailsSheetState.value
        val selectChanged = impl.changedInstance(resolvedViewModel)
        var deviceSelect = impl.rememberedValue()
        if (selectChanged || deviceSelect === empty) {
            // Bound method references are remembered, so supportContent receives the same instance
            // each time and its instance comparison reports them unchanged.
            val reference = resolvedViewModel::onDeviceSelect
            impl.updateRememberedValue(reference)
            deviceSelect = reference
        }
        val onDeviceSelect = deviceSelect as KFunction1<HubDevice, Unit>
        val closeChanged = impl.changedInstance(resolvedViewModel)
        var detailsClose = impl.rememberedValue()
        if (closeChanged || detailsClose === empty) {
            detailsClose = resolvedViewModel::onDetailsSectionClose
            impl.updateRememberedValue(detailsClose)
        }
        val onDetailsSectionClose = detailsClose as KFunction0<Unit>
        // flags shl 6 and 0xe000 moves contentPadding from bits 7–9 to 13–15, its place as
        // supportContent's fifth parameter; every other group is left for supportContent to
        // compare.
        supportContent(
            devices,
            selectedDevice,
            showExtendedDetails,
            isDetailsSheetOpen,
            contentPadding,
            onDeviceSelect,
            onNavigate,
            onDetailsSectionClose,
            impl,
            flags shl 6 and 0xe000
        )
    } else {
        impl.skipToGroupEnd()
        // On skip the passed view model is kept so the restart block has a value to replay.
        resolvedViewModel = viewModel
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            supportRoute(navController, topBarController, contentPadding, resolvedViewModel, nextComposer, changed or 1)
        }
    }
}

/**
 * Builds the device-issue layout from plain values: a bottom-sheet scaffold whose body is built
 * from devices and onDeviceSelect and whose sheet shows selectedDevice with close and navigate
 * actions. The sheet state starts collapsed, and a launched effect built from isDetailsSheetOpen
 * and that state runs keyed on the flag. Eight groups sit at bits 1, 4, up to 22, so the skip mask
 * is 0x492493 and the all-same value is 4793490.
 */
fun supportContent(
    devices: List<HubDevice>,
    selectedDevice: HubDevice?,
    showExtendedDetails: Boolean,
    isDetailsSheetOpen: Boolean,
    contentPadding: Int,
    onDeviceSelect: (HubDevice) -> Unit,
    onNavigate: () -> Unit,
    onDetailsSectionClose: () -> Unit,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(573127214)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (impl.changedInstance(devices)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(selectedDevice)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(showExtendedDetails)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(isDetailsSheetOpen)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changed(contentPadding)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onDeviceSelect)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onNavigate)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onDetailsSectionClose)) 8388608 else 4194304)
    }
    if (com.jalbebex.miriza.R(dirty and 1, (0x492493 and dirty) != 4793490)) {
        // The scaffold state is remembered here, so the launched effect and supportBottomSheet
        // below share one state object.
        val state = BottomSheetScaffoldKt.rememberBottomSheetScaffoldState(
            BottomSheetScaffoldKt.rememberBottomSheetState(BottomSheetValue.Collapsed, null, null, impl, 6, 6),
            null,
            impl,
            0,
            2
        )
        val effectKey: Boolean? = isDetailsSheetOpen
        // 0x1c00 isolates the isDetailsSheetOpen group; 2048 means it was found changed. Either
        // that or a changed scaffold state rebuilds SheetStateEffect, and the flag is also given
        // to launchedEffect as its key.
        val sheetOpenChanged = (dirty and 0x1c00) == 2048
        val effectChanged = impl.changed(state) or sheetOpenChanged
        var effect = impl.rememberedValue()
        if (effectChanged || effect === Composer.Empty) {
            effect = SheetStateEffect(isDetailsSheetOpen, state, null)
            impl.updateRememberedValue(effect)
        }
        ComposerUtils.launchedEffect(impl, effect as SheetStateEffect, effectKey)
        // dirty shr 9 and 0x70 moves contentPadding from bits 13–15 to 4–6, and 0x6c00 marks the
        // two remembered content lambdas as static.
        supportBottomSheet(
            R.string.support_device_issue,
            contentPadding,
            state,
            ComposableLambdas.remember(-674956499, DeviceListContent(5, devices, onDeviceSelect), impl),
            ComposableLambdas.remember(
                -1060086293,
                DeviceDetailsSheetContent(selectedDevice, onDetailsSectionClose, showExtendedDetails, onNavigate),
                impl
            ),
            impl,
            (dirty shr 9 and 0x70) or 0x6c00
        )
    } else {
        impl.skipToGroupEnd()
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            supportContent(
                devices,
                selectedDevice,
                showExtendedDetails,
                isDetailsSheetOpen,
                contentPadding,
                onDeviceSelect,
                onNavigate,
                onDetailsSectionClose,
                nextComposer,
                changed or 1
            )
        }
    }
}

/**
 * Shows a login dialog with the later and login string resources and the message from
 * R.string.support_please_login, and hands navController to it. The login action is
 * ScreenArgsViewModel::onLoginClick, remembered per view model instance. The view model is
 * resolved from the current ViewModelStoreOwner as in supportRoute. Its group is preset to same
 * (0x10), so only navController or a forced restart can make the body run.
 */
@Suppress("UNCHECKED_CAST")
fun loginPrompt(
    navController: NavController,
    viewModel: ScreenArgsViewModel?,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1022748038)
    val dirty = (if (impl.changedInstance(navController)) 4 else 2) or changed or 0x10
    val resolvedViewModel: ScreenArgsViewModel?
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x13) != 18)) {
        impl.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            flags = dirty and 0x70.inv()
            resolvedViewModel = viewModel
        } else {
            val owner = ViewModelOwnerLocal.current(impl)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val koinScope = i4_2.n(owner, impl)
            val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else DefaultExtras.empty
            resolvedViewModel =
                i4_2.z(ScreenArgsViewModel::class, owner, koinScope, extras, impl) as ScreenArgsViewModel
            flags = dirty and 0x70.inv()
        }
        impl.endDefaults()
        val message = o0_2.B(impl, R.string.support_please_login)
        val viewModelChanged = impl.changedInstance(resolvedViewModel)
        var loginClick = impl.rememberedValue()
        if (viewModelChanged || loginClick === Composer.Empty) {
            val reference = resolvedViewModel!!::onLoginClick
            impl.updateRememberedValue(reference)
            loginClick = reference
        }
        UiComponentsKt.loginDialog(
            R.string.later,
            R.string.login,
            message,
            navController,
            loginClick as KFunction0<Unit>,
            impl,
            flags shl 15 and 0x70000,
            9
        )
    } else {
        impl.skipToGroupEnd()
        resolvedViewModel = viewModel
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            loginPrompt(navController, resolvedViewModel, nextComposer, changed or 1)
        }
    }
}

/**
 * Shows a Material AlertDialog only while isVisible is true; otherwise nothing is drawn.
 * Dismissing calls onDismiss, and the button content is a remembered DialogButtonsContent built
 * from onCancel and onConfirm. footerContent is passed as one of its slots, and the background
 * colour comes from the theme.
 */
fun issueDialog(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-508641933)
    val dirty = changed or
            (if (impl.changed(isVisible)) 4 else 2) or
            (if (impl.changedInstance(onDismiss)) 32 else 16) or
            (if (impl.changedInstance(onConfirm)) 256 else 128) or
            (if (impl.changedInstance(onCancel)) 2048 else 1024)
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x493) != 1170)) {
        // Each branch opens its own replace group, so a dialog that appears or disappears moves
        // between distinct groups.
        if (isVisible) {
            impl.startReplaceGroup(-306984187)
            val backgroundColor = SupportedDevicesHelpers.backgroundColor(impl)
            // (dirty shr 3 and 0xe) moves onDismiss to the dialog's first group. 0x6030 marks the
            // remembered button lambda and footerContent as static.
            AndroidAlertDialog_androidKt.AlertDialog_wqdebIU(
                onDismiss,
                ComposableLambdas.remember(1224015296, DialogButtonsContent(onCancel, onConfirm, 1), impl),
                null,
                null,
                footerContent,
                null,
                backgroundColor,
                0L,
                null,
                impl,
                (dirty shr 3 and 0xe) or 0x6030,
                428
            )
        } else {
            impl.startReplaceGroup(-337843633)
        }
        impl.r(false)
    } else {
        impl.skipToGroupEnd()
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            issueDialog(isVisible, onDismiss, onConfirm, onCancel, nextComposer, changed or 1)
        }
    }
}

/**
 * Entry point for the issue-type screen. It resolves SupportViewModel, remembers a coroutine scope
 * and a collapsed scaffold state, and collects isDialogVisible, selectedIssue and issues. From
 * these it builds remembered callbacks for issueDialog and supportBottomSheet. The dialog is
 * composed before the sheet, and every remembered slot is read in a fixed order, so adding or
 * moving a callback shifts which slot later reads get.
 */
@Suppress("UNCHECKED_CAST")
fun issueRoute(
    navController: NavController,
    topBarController: TopBarController,
    contentPadding: Int,
    viewModel: SupportViewModel?,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-410589957)
    val dirty = changed or
            (if (impl.changedInstance(navController)) 4 else 2) or
            (if (impl.changedInstance(topBarController)) 32 else 16) or
            (if (impl.changed(contentPadding)) 256 else 128) or
            0x400
    val resolvedViewModel: SupportViewModel?
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x493) != 1170)) {
        impl.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            flags = dirty and 0x1c00.inv()
            resolvedViewModel = viewModel
        } else {
            val owner = ViewModelOwnerLocal.current(impl)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val koinScope = i4_2.n(owner, impl)
            val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else DefaultExtras.empty
            resolvedViewModel = i4_2.z(SupportViewModel::class, owner, koinScope, extras, impl) as SupportViewModel
            flags = dirty and 0x1c00.inv()
        }
        impl.endDefaults()
        var rememberedScope = impl.rememberedValue()
        val empty = Composer.Empty
        // The coroutine scope is remembered without a key, so one scope lasts as long as this call
        // site stays in composition. The sheet actions below capture it.
        if (rememberedScope === empty) {
            rememberedScope = ComposerUtils.coroutineScope(impl)
            impl.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope
        val state = BottomSheetScaffoldKt.rememberBottomSheetScaffoldState(
            BottomSheetScaffoldKt.rememberBottomSheetState(BottomSheetValue.Collapsed, null, null, impl, 6, 6),
            null,
            impl,
            0,
            2
        )
        // Dialog visibility and the selected issue are collected as State; the issues flow is
        // collected later, just before the sheet is built.
        val dialogVisibleState = FlowStates.collectAsState(resolvedViewModel!!.isDialogVisible, impl)
        val selectedIssueState = FlowStates.collectAsState(resolvedViewModel.selectedIssue, impl)
        val route = IssueTypeDestination.instance.route()
        val routeCallbackChanged = impl.changedInstance(resolvedViewModel)
        var routeCallback = impl.rememberedValue()
        if (routeCallbackChanged || routeCallback === empty) {
            routeCallback = RouteCallback(resolvedViewModel, 5)
            impl.updateRememberedValue(routeCallback)
        }
        val onRoute = routeCallback as RouteCallback
        val shiftedFlags = flags shr 3
        ScreenEffects.register(topBarController, route, null, onRoute, impl, shiftedFlags and 0xe, 4)
        val isDialogVisible: Boolean = dialogVisibleState.value
        val confirmChanged = impl.changedInstance(resolvedViewModel)
        var confirmAction = impl.rememberedValue()
        if (confirmChanged || confirmAction === empty) {
            confirmAction = SupportViewModelAction(resolvedViewModel, 2)
            impl.updateRememberedValue(confirmAction)
        }
        // SupportViewModelAction index 2 is what issueDialog receives as onDismiss, index 3 as
        // onConfirm, and index 0, created below, as onCancel.
        val onDialogDismiss = confirmAction as () -> Unit
        val cancelChanged = impl.changedInstance(resolvedViewModel)
        var cancelAction = impl.rememberedValue()
        if (cancelChanged || cancelAction === empty) {
            cancelAction = SupportViewModelAction(resolvedViewModel, 3)
            impl.updateRememberedValue(cancelAction)
        }
        val onDialogConfirm = cancelAction as () -> Unit
        val thirdChanged = impl.changedInstance(resolvedViewModel)
        var thirdAction = impl.rememberedValue()
        if (thirdChanged || thirdAction === empty) {
            thirdAction = SupportViewModelAction(resolvedViewModel, 0)
            impl.updateRememberedValue(thirdAction)
        }
        issueDialog(isDialogVisible, onDialogDismiss, onDialogConfirm, thirdAction as () -> Unit, impl, 0)
        // The issue navigation is keyed on the selectedIssue State holder and on navController,
        // and NavigationCallback receives the holder rather than its current value.
        val issueNavigationChanged = impl.changed(selectedIssueState) or impl.changedInstance(navController)
        var issueNavigation = impl.rememberedValue()
        if (issueNavigationChanged || issueNavigation === empty) {
            issueNavigation = NavigationCallback(15, navController, selectedIssueState)
            impl.updateRememberedValue(issueNavigation)
        }
        val onIssueNavigate = issueNavigation as () -> Unit
        // SheetExpandAction captures the scope, the scaffold state and the view model, so it is
        // rebuilt when any of the three changes.
        val expandChanged = impl.changedInstance(coroutineScope) or impl.changed(state) or
                impl.changedInstance(resolvedViewModel)
        var expandAction = impl.rememberedValue()
        if (expandChanged || expandAction === empty) {
            expandAction = SheetExpandAction(coroutineScope, resolvedViewModel, state, 6)
            impl.updateRememberedValue(expandAction)
        }
        val onExpand = expandAction as () -> Unit
        val firstNavigationChanged = impl.changedInstance(resolvedViewModel) or impl.changedInstance(navController)
        var firstNavigation = impl.rememberedValue()
        if (firstNavigationChanged || firstNavigation === empty) {
            firstNavigation = SupportNavigationAction(resolvedViewModel, navController, 0)
            impl.updateRememberedValue(firstNavigation)
        }
        val onFirstNavigation = firstNavigation as () -> Unit
        // NavigationCallback 16 takes only the scope and the scaffold state, with no view model,
        // so only those two keys apply.
        val sheetChanged = impl.changedInstance(coroutineScope) or impl.changed(state)
        var sheetAction = impl.rememberedValue()
        if (sheetChanged || sheetAction === empty) {
            sheetAction = NavigationCallback(16, coroutineScope, state)
            impl.updateRememberedValue(sheetAction)
        }
        val onSheetAction = sheetAction as () -> Unit
        val secondNavigationChanged = impl.changedInstance(resolvedViewModel) or impl.changedInstance(navController)
        var secondNavigation = impl.rememberedValue()
        if (secondNavigationChanged || secondNavigation === empty) {
            secondNavigation = SupportNavigationAction(resolvedViewModel, navController, 1)
            impl.updateRememberedValue(secondNavigation)
        }
        val onSecondNavigation = secondNavigation as () -> Unit
        val issuesState = FlowStates.collectAsState(resolvedViewModel.issues, impl)
        // The body lambda gets the issue navigation, expand and first-navigation callbacks; the
        // sheet lambda gets the view model, sheet action, second navigation and collected issues.
        // shiftedFlags and 0x70 is contentPadding moved from bits 7–9 to 4–6.
        supportBottomSheet(
            R.string.support_type_of_issue,
            contentPadding,
            state,
            ComposableLambdas.remember(
                -50960710,
                androidx.compose.material3.carousel.a(onIssueNavigate, onExpand, onFirstNavigation, 1),
                impl
            ),
            ComposableLambdas.remember(
                -77546760,
                IssueSheetContent(resolvedViewModel, onSheetAction, onSecondNavigation, issuesState),
                impl
            ),
            impl,
            (shiftedFlags and 0x70) or 0x6c00
        )
    } else {
        impl.skipToGroupEnd()
        resolvedViewModel = viewModel
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            issueRoute(navController, topBarController, contentPadding, resolvedViewModel, nextComposer, changed or 1)
        }
    }
}

/**
 * Entry point for the help screen. It registers HelpDestination's route with a NavigationHandler
 * bound to navController and shows supportBottomSheet with no title and the file-level
 * defaultContent and closeContent, using its own collapsed scaffold state. topBarController is the
 * first parameter here, so its group reaches register as dirty and 0xe without a shift.
 */
fun helpRoute(
    topBarController: TopBarController,
    navController: NavController,
    contentPadding: Int,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1595013288)
    val dirty = (if (impl.changedInstance(topBarController)) 4 else 2) or changed or
            (if (impl.changedInstance(navController)) 32 else 16) or
            (if (impl.changed(contentPadding)) 256 else 128)
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x93) != 146)) {
        val state = BottomSheetScaffoldKt.rememberBottomSheetScaffoldState(
            BottomSheetScaffoldKt.rememberBottomSheetState(BottomSheetValue.Collapsed, null, null, impl, 6, 6),
            null,
            impl,
            0,
            2
        )
        val route = HelpDestination.instance.route()
        val navigationChanged = impl.changedInstance(navController)
        var navigationHandler = impl.rememberedValue()
        // The handler depends only on navController, so it is rebuilt only when a different
        // controller instance arrives.
        if (navigationChanged || navigationHandler === Composer.Empty) {
            navigationHandler = NavigationHandler(navController, 1)
            impl.updateRememberedValue(navigationHandler)
        }
        ScreenEffects.register(
            topBarController,
            route,
            null,
            navigationHandler as NavigationHandler,
            impl,
            dirty and 0xe,
            4
        )
        // 0x6c06 adds the static pattern for titleRes (bits 1–2), since null is passed as the
        // title, to the static content slots.
        supportBottomSheet(
            null,
            contentPadding,
            state,
            defaultContent,
            closeContent,
            impl,
            (dirty shr 3 and 0x70) or 0x6c06
        )
    } else {
        impl.skipToGroupEnd()
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            helpRoute(topBarController, navController, contentPadding, nextComposer, changed or 1)
        }
    }
}

/**
 * Draws a full-size column on the background colour with one horizontally centred message from
 * R.string.support_no_devices_error in the body text colour. There are no parameters, so the skip
 * decision is fed only bit 0 of changed and whether changed is non-zero.
 */
fun noDevicesMessage(composer: Composer?, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-882526563)
    if (com.jalbebex.miriza.R(changed and 1, changed != 0)) {
        val modifier = Modifier
        val columnModifier = modifier.fillMaxSize(1.0F).background(SupportedDevicesHelpers.backgroundColor(impl), RectangleShape)
        val alignment = Alignments.centerHorizontally
        val measurePolicy = ColumnMeasurePolicyFactory.columnMeasurePolicy(Arrangements.top, alignment, impl, 48)
        val keyHash = impl.T.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposeUtils.materialize(impl, columnModifier)
        val nodeFactory = NodeSetters.nodeFactory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.set(impl, NodeSetters.setMeasurePolicy, measurePolicy)
        ComposerUtils.set(impl, NodeSetters.setCompositionLocals, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ArgumentResolver.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposerUtils.set(impl, NodeSetters.setModifier, materialized)
        val textModifier = androidx.compose.foundation.layout.a.p(
            modifier,
            SupportedDevicesHelpers.spacing(impl).contentPadding,
            0.0F,
            SupportedDevicesHelpers.spacing(impl).contentPadding,
            SupportedDevicesHelpers.spacing(impl).contentPadding,
            2
        )
        // The message comes from a fixed resource with no device data.
        val message = o0_2.B(impl, R.string.support_no_devices_error)
        ComposeHelpers.text(
            textModifier,
            false,
            SupportedDevicesHelpers.textColors(impl).body.primary.color,
            null,
            TextAlignment(3),
            message,
            null,
            null,
            false,
            false,
            0,
            0,
            0L,
            null,
            impl,
            0,
            0,
            16330
        )
        impl.r(true)
    } else {
        impl.skipToGroupEnd()
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            noDevicesMessage(nextComposer, changed or 1)
        }
    }
}
