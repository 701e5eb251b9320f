/*
 * A single Function2 serves as the composable restart or content lambda for many screens. Each
 * constructor stores two captured values, the caller's changed-flags bits and a switchIndex.
 * invoke(composer, flags) casts the captured values back to the types the chosen branch needs.
 * Most branches call one composable again with updateChangedFlags(changedFlags or 1), while the
 * provider branches pass changedFlags along as a plain argument. Indices 20 and 23 draw their
 * content inline: they look at the incoming flags and skip the group when the composer allows it.
 * Every branch returns Unit.
 */
package miriza.anc

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.material.minimumInteractiveComponentSize
import app.dispatch2.DevicePagerState
import androidx.compose.runtime.Composer
import c1.Composer2
import c1.ComposerUtils
import androidx.compose.runtime.ProvidedValue
import app.compat.FontWeights
import app.custombutton.CustomButtonKt
import com.google.android.gms.internal.measurement.z3_2
import com.jalbebex.miriza.ui.screens.custombutton.OptionState
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import app.ui.common.ToggleSettingKt
import app.devicecontent.SupportTheme
import app.devicecontent.TextStyles
import e0.Arrangements
import e0.ColumnPolicyFactory
import e0.RowMeasurePolicyFactory
import e0.Spacers
import androidx.navigation.NavController
import app.dfu2.UnsupportedUpdateData
import app.nav.TopBarController
import mapping.DeviceMapper
import f0.Preconditions
import f6.TitleRowKt
import app.equalizer.EqualizerConfigurationState
import app.equalizer.EqualizerDialogState
import app.equalizer.EqualizerScreens
import pager.LazyPagerItemProvider
import app.actions.ApplicationComponent
import app.lazylist.LazyItemProvider
import j0.ItemProvider
import graphics.brush.TextAlignment
import java.util.ArrayList
import app.support2.SupportScreenKt
import androidx.compose.runtime.internal.ComposableLambda
import devicesettings.SettingEntry
import app.render.InlineContentKt
import app.render.SettingItemsContinuation
import n2.NodeProperties
import app.context.Alignments
import app.context.Context2
import androidx.compose.ui.Modifier
import app.context.ModifierMaterializer
import kotlin.Unit
import app.ui.util.HeadsetUtils
import app.ui.compose.TextComponents
import app.util4.ComposeParcelUtils
import quickguide.QuickGuideState
import t.ComposeNodeUtils
import u.ContentHolder
import app.ui2.UiComponentsKt
import vb.BorderStrokeFactory
import app.fittest2.ComposeUtils
import y2.StyledText
import app.ui.guide.StoreItemsKt
import settingsitems.ActionEvent
import settingsitems.AncPairItem
import settingsitems.ChangeTenant
import settingsitems.DfuOptionsItem
import settingsitems.SettingItem
import settingsitems.Toggle
import settingsitems.ToggleSetting
import map.cluster.ClusterManager
import app.screens.SettingsViewModel

/**
 * firstArg and secondArg are the captured arguments, changedFlags holds the caller's flag bits and
 * switchIndex selects the branch. Nothing checks that the pair fits the index until the casts in
 * invoke run.
 */
class SwitchedFunction2(
    @JvmField val firstArg: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val switchIndex: Int,
    @JvmField val secondArg: Any?,
) : Function2
{
    // Accepts flags and index first for call sites that order them that way. secondArg is typed
    // String? here but stored as Any?.
    constructor(changedFlags: Int, switchIndex: Int, firstArg: Any?, secondArg: String?) : this(
        firstArg,
        changedFlags,
        switchIndex,
        secondArg
    )

    // Fixes switchIndex at 15, so invoke calls SupportScreenKt.helpRoute with the controller as
    // firstArg and the NavController as secondArg.
    constructor(onThreeDotsClick: TopBarController, navController: NavController, changedFlags: Int, mask: Int) : this(
        onThreeDotsClick,
        changedFlags,
        15,
        navController
    )

    // Stores the provider as firstArg with an index chosen by the caller. That index must select a
    // branch whose cast accepts this provider, or invoke throws ClassCastException.
    constructor(itemProvider: LazyItemProvider, changedFlags: Int, secondArg: Any?, mask: Int, switchIndex: Int) : this(
        itemProvider,
        changedFlags,
        switchIndex,
        secondArg
    )

    // Fixes switchIndex at 1 and casts the SettingItem to ActionEvent here. A non-ActionEvent item
    // therefore fails at construction rather than at recomposition.
    constructor(firstArg: SettingItem, secondArg: Function1, changedFlags: Int) : this(
        firstArg as ActionEvent,
        changedFlags,
        1,
        secondArg
    )

    // p1 is the Composer and p2 the incoming flags. Apart from branches 20 and 23, p2 is only cast
    // to Int to check its type, and its value is ignored.
    override fun invoke(p1: Any?, p2: Any?): Any?
    {
        when (switchIndex)
        {
            0 ->
            {
                val data = firstArg as AncPairItem
                val onClick = secondArg as Function1
                val composer = p1 as Composer
                p2 as Int

                // changedFlags or 1 sets the lowest bit before updateChangedFlags is applied. For
                // example, stored flags 6 become 7 and stored flags 7 stay 7.
                DeviceMapper.DeviceActionRow(data, onClick, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            1 ->
            {
                val data = firstArg as ActionEvent
                val onClick = secondArg as Function1
                val composer = p1 as Composer
                p2 as Int

                DeviceMapper.RenderDeviceItem(data, onClick, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            2 ->
            {
                val data = firstArg as Toggle
                val onClick = secondArg as Function1
                val composer = p1 as Composer
                p2 as Int

                DeviceMapper.RenderActionItem(data, onClick, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            3 ->
            {
                val provider = firstArg as ProvidedValue
                val content = secondArg as Function2
                val composer = p1 as Composer
                p2 as Int

                // Branch 3 passes one ProvidedValue and branch 4 an array of them, each together
                // with the content lambda, to the matching ComposerUtils call.
                ComposerUtils.provide(provider, content, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            4 ->
            {
                val values = firstArg as Array<out ProvidedValue>
                val content = secondArg as Function2
                val composer = p1 as Composer
                p2 as Int

                ComposerUtils.provideAll(values, content, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            5 ->
            {
                val state = firstArg as OptionState
                val onClick = secondArg as Function0
                val composer = p1 as Composer
                p2 as Int

                CustomButtonKt.OptionRow(
                    state,
                    onClick,
                    composer,
                    ComposerUtils.updateChangedFlags(changedFlags or 1)
                )
            }

            6 ->
            {
                val data = firstArg as DfuOptionsItem
                val onClick = secondArg as Function1
                val composer = p1 as Composer
                p2 as Int

                ComposeUtils.DfuOptions(data, onClick, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            7 ->
            {
                val updateData = firstArg as UnsupportedUpdateData
                val onClick = secondArg as Function1
                val composer = p1 as Composer
                p2 as Int

                ComposeUtils.UnsupportedUpdate(updateData, onClick, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            8 ->
            {
                val items = firstArg as ArrayList<*>
                val onClick = secondArg as ClusterManager
                val composer = p1 as Composer
                p2 as Int

                // Here the second captured value is a ClusterManager rather than a lambda, and it
                // is handed to ItemList in the click position.
                BorderStrokeFactory.ItemList(items, onClick, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            9 ->
            {
                val data = firstArg as EqualizerDialogState
                val onClick = secondArg as Function0
                val composer = p1 as Composer
                p2 as Int

                EqualizerScreens.EqualizerDialog(data, onClick, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            10 ->
            {
                val data = firstArg as EqualizerConfigurationState
                val onClick = secondArg as Function0
                val composer = p1 as Composer
                p2 as Int

                EqualizerScreens.EqualizerConfiguration(data, onClick, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            11 ->
            {
                val content = firstArg as LazyPagerItemProvider
                val composer = p1 as Composer
                p2 as Int

                // In the provider branches (11, 12 and 14), the stored changedFlags becomes the
                // leading argument of the provider call, ahead of secondArg. The call's own flags
                // come from updateChangedFlags(1) alone, not from the stored bits.
                content.itemProvider(changedFlags, secondArg, composer, ComposerUtils.updateChangedFlags(1))
            }

            12 ->
            {
                val content = firstArg as ApplicationComponent
                val composer = p1 as Composer
                p2 as Int

                content.item(changedFlags, secondArg, composer, ComposerUtils.updateChangedFlags(1))
            }

            13 ->
            {
                val title = firstArg as LayoutWeightElement
                val onCloseClick = secondArg as Function0
                val composer = p1 as Composer
                p2 as Int

                ComposeParcelUtils.WeightedContent(title, onCloseClick, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            14 ->
            {
                val handler = firstArg as ItemProvider
                val composer = p1 as Composer
                p2 as Int

                handler.item(changedFlags, secondArg, composer, ComposerUtils.updateChangedFlags(1))
            }

            15 ->
            {
                val onThreeDotsClick = firstArg as TopBarController
                val navController = secondArg as NavController
                val composer = p1 as Composer
                p2 as Int

                // helpRoute takes changedFlags as an ordinary argument placed before the composer,
                // plus its own flags built from updateChangedFlags(1).
                SupportScreenKt.helpRoute(onThreeDotsClick, navController, changedFlags, composer, ComposerUtils.updateChangedFlags(1))
            }

            16 ->
            {
                val content = firstArg as ComposableLambda
                val composer = p1 as Composer
                p2 as Int

                // Unlike the other branches, the lowest bit is set after updateChangedFlags rather
                // than before it. secondArg is passed to the lambda untyped.
                content.invoke(secondArg, composer, ComposerUtils.updateChangedFlags(changedFlags) or 1)
            }

            17 ->
            {
                val component = firstArg as StyledText
                val input = secondArg as List<*>
                val composer = p1 as Composer
                p2 as Int

                InlineContentKt.InlineContent(component, input, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            18 ->
            {
                val devicePagerState = firstArg as DevicePagerState
                val content = secondArg as ComposableLambda
                val composer = p1 as Composer
                p2 as Int

                SettingItemsContinuation.ProvideContent(devicePagerState, content, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            19 ->
            {
                val item = firstArg as ChangeTenant
                val onProceed = secondArg as Function1
                val composer = p1 as Composer
                p2 as Int

                HeadsetUtils.TenantItem(item, onProceed, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            20 ->
            {
                val surfaceColor = firstArg as Context2
                val deviceName = secondArg as String
                val composer = p1 as Composer2
                val info = p2 as Int

                // Bit 0 of info, and whether its two low bits equal 2, decide whether the body
                // runs or the composer jumps to the group end. For example, info 2 gives (0,
                // false) and info 3 gives (1, true).
                if (composer.shouldExecute(info and 1, info and 3 != 2))
                {
                    val pagerBackgroundBrush = HeadsetUtils.labeled(surfaceColor, deviceName)

                    // changedFlags is forwarded as IconImage's first argument, and the value
                    // labeled from the surface context and device name is its second.
                    UiComponentsKt.IconImage(changedFlags, pagerBackgroundBrush, 0L, composer, 0, 4)
                } else

                    composer.skipToGroupEnd()
                return Unit
            }

            21 ->
            {
                val state = firstArg as QuickGuideState
                // Branch 21 uses the ContentHolder as its second value. Branch 22 below uses it as
                // its first value and calls its Content with the untyped secondArg.
                val onBackClicked = secondArg as ContentHolder
                val composer = p1 as Composer
                p2 as Int

                ComposeUtils.QuickGuide(state, onBackClicked, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            22 ->
            {
                val onBackClicked = firstArg as ContentHolder
                val composer = p1 as Composer
                p2 as Int

                onBackClicked.Content(secondArg, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            23 ->
            {
                val headerTitle = firstArg as String
                val headerSubTitle = secondArg as String?
                val composer = p1 as Composer2
                val info = p2 as Int

                // The same flag check as branch 20 guards the whole header. When it fails, none of
                // the nodes below are started, so skipToGroupEnd is the only call made.
                if (composer.shouldExecute(info and 1, info and 3 != 2))
                {
                    // Column node holding a row (icon, title, optional subtitle) followed by a spacer
                    val columnPolicy = ColumnPolicyFactory.create(Arrangements.vertical, Alignments.horizontal, composer, 0)
                    // The key hash, current locals, materialized modifier and measure policy are
                    // captured before the node starts. They are written onto the node right after
                    // it is created or reused.
                    val columnKeyHash = composer.keyHash.hashCode()
                    val columnLocals = composer.currentLocalMap()
                    val modifier = Modifier
                    val columnModifier = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeProperties.factory
                    // startReusableNode must come before the create-or-reuse choice. While
                    // inserting, a fresh node is built from the factory; otherwise the node
                    // already at this position is reused and only updated.
                    composer.startReusableNode()
                    if (composer.inserting)
                        composer.createNode(factory)
                    else
                        composer.useNode()
                    val setMeasurePolicy = NodeProperties.setMeasurePolicy
                    ComposerUtils.update(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = NodeProperties.setLocalMap
                    ComposerUtils.update(composer, setLocalMap, columnLocals)
                    val setKeyHash = NodeProperties.setKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash. An unchanged hash therefore causes no write.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash)
                        ComposeNodeUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    val setModifier = NodeProperties.setModifier
                    ComposerUtils.update(composer, setModifier, columnModifier)

                    // The row is padded vertically by the theme spacing, and its items share the
                    // vertical alignment that the title's VerticalAlignElement also uses.
                    val rowPadding = modifier.padding(vertical = SupportTheme.dimens(composer).spacing)
                    val vertical = Alignments.vertical
                    val rowPolicy = RowMeasurePolicyFactory.create(Arrangements.horizontal, vertical, composer, 48)
                    val rowKeyHash = composer.keyHash.hashCode()
                    val rowLocals = composer.currentLocalMap()
                    val rowModifier = ModifierMaterializer.materialize(composer, rowPadding)
                    // The row node repeats the column's node setup. Because the column has not
                    // been ended yet, the row is created as its child.
                    composer.startReusableNode()
                    if (composer.inserting)
                        composer.createNode(factory)
                    else
                        composer.useNode()
                    ComposerUtils.update(composer, setMeasurePolicy, rowPolicy)
                    ComposerUtils.update(composer, setLocalMap, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash)
                        ComposeNodeUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    ComposerUtils.update(composer, setModifier, rowModifier)

                    // minimumInteractiveComponentSize enlarges the icon's touch area, and
                    // changedFlags is again passed as IconImage's first argument.
                    val iconModifier = modifier.minimumInteractiveComponentSize()
                    UiComponentsKt.IconImage(changedFlags, iconModifier, 0L, composer, 0, 4)
                    val titleColor = SupportTheme.colors(composer).content.primary.value
                    val titleWeight = FontWeights.emphasized
                    TextComponents.Label(
                        VerticalAlignElement(vertical), false, titleColor, titleWeight, TextAlignment(5), headerTitle,
                        null, null, false, false, 0, 0, 0L, null, composer, 3072, 0, 16322
                    )
                    if (!(1.0f > 0.0))
                        Preconditions.fail("invalid weight; must be greater than zero")
                    // The weight-1 spacer with fill set takes the row's leftover width. This
                    // places the subtitle, emitted after it, at the row's far end.
                    Spacers.Spacer(composer, LayoutWeightElement(1.0f, true))

                    // Both paths open a replace group with different keys, so the composer treats
                    // the with-subtitle and without-subtitle layouts as different content. The
                    // single end(false) after them closes whichever group was opened.
                    if (headerSubTitle == null)
                    {
                        composer.startReplaceGroup(-345718164)
                    } else
                    {
                        composer.startReplaceGroup(-345718163)

                        UiComponentsKt.SubtitleText(headerSubTitle, 0L, TextStyles.label, 32, SupportTheme.colors(composer).content.primary.value, composer, 3456)
                    }

                    composer.end(false)

                    // This spacer uses the theme spacing and is emitted before either node is
                    // closed, so it lands inside the row.
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.d_2.t(modifier, SupportTheme.dimens(composer).spacing))
                    // The two end(true) calls close the row node and then the column node,
                    // matching the two startReusableNode calls. Dropping either would leave the
                    // node nesting unbalanced.
                    composer.end(true)
                    composer.end(true)
                } else

                    composer.skipToGroupEnd()
                return Unit
            }

            24 ->
            {
                val provider = firstArg as Context2
                val content = secondArg as Function1
                val composer = p1 as Composer
                p2 as Int

                // The Context2 value is passed as the provider, and the Function1 is the content
                // handed to ClickableContent.
                ComposeUtils.ClickableContent(provider, content, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            25 ->
            {
                val data = firstArg as ToggleSetting
                val onClick = secondArg as Function1
                val composer = p1 as Composer
                p2 as Int

                ToggleSettingKt.ToggleSettingRow(data, onClick, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            26 ->
            {
                val items = firstArg as List<*>
                val onGoToStoreClick = secondArg as Function0
                val composer = p1 as Composer
                p2 as Int

                StoreItemsKt.StoreItems(items, onGoToStoreClick, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            27 ->
            {
                val setting = firstArg as SettingEntry
                val viewModel = secondArg as SettingsViewModel
                val composer = p1 as Composer
                p2 as Int

                z3_2.b(setting, viewModel, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }

            else ->
            {
                // Any index above 27, or any negative index, lands here. It expects a String title
                // and a Function1 for disabled clicks.
                val title = firstArg as String
                val onDisabledClick = secondArg as Function1
                val composer = p1 as Composer
                p2 as Int

                TitleRowKt.TitleRow(title, onDisabledClick, composer, ComposerUtils.updateChangedFlags(changedFlags or 1))
            }
        }
        return Unit
    }
}
