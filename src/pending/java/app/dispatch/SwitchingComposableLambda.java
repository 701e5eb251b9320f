/*
 * Wraps one of thirty composable calls as a Function2 taking a Composer and a boxed Integer, so
 * the call can be replayed later. Each constructor stores up to three arguments in $this,
 * $stateProvider and $veryExpensiveMenuState, together with $changed and $id. invoke copies those
 * slots into first, second and third, switches on $id, casts the slots to the chosen callee's
 * parameter types and calls it. Which slot holds which argument is fixed per id, so constructor
 * and branch must agree, or the casts throw ClassCastException.
 */
package app.dispatch;

import android.view.View;

import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;

import runtime.ComposerUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import runtime.ThemeTokens;

import com.jalbebex.miriza.ui.screens.tutorials.quickguide.config.QuickGuideConfig;

import functions.Action1;
import functions.ClickAction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import layout.BottomSheetScope;
import layout.ButtonShape;

import androidx.navigation.NavController;

import app.dfu2.DeviceUpdateData;

import lazy.LazyListHelper;
import lazy.LazyItemsHolder;
import lazy.LazyListItems;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;
import java.util.Map;

import devicesettings.FindMyDeviceViewModel;

import column.ColumnContent;

import app.devicesync.ContextState;
import app.context.Context2;

import core.FunctionType;
import kotlin.Unit;

import defaults.DefaultViews;
import defaults.DefaultsHolder;

import app.quickguide.compose.QuickGuideComposables;

import app.util4.ComposeParcelUtils;

import quickguide.QuickGuideState;

import pages.PageChapter;

import app.fittest2.ComposeUtils;
import app.fittest2.FitTestUtils;

import items.ItemHeaderData;
import items.ItemRowData;

import androidx.compose.runtime.internal.ComposableLambda;

import entries.EntryItem;

import dropdown.DropdownAnchor;

import text.LabelTexts;

import findmyscreen.FindMyDeviceScreens;

import screens.ScreenState;

import details.DetailScreens;
import details.DetailViewModel;
import details.OverviewViewModel;

import slots.ContentSlots;

import selection.SelectionList;

import spec.DisplaySpec;

import colors.DisplayColors;

import style.ChapterStyle;

import sections.Sections;

import lists.ListContent;

import androidx.compose.foundation.pager.PagerState;
import pager.Pagers;

import rows.ItemRows;

import headers.ItemHeaders;

// Composable lambda whose $id selects which of several calls it performs.
public final class SwitchingComposableLambda implements Function2 {
    /**
     * $changed is the caller's change-flag word. Depending on the branch, it is ORed with 1 before
     * updateChangedFlags, handed over as a separate argument, or forwarded raw next to the Integer
     * given to invoke.
     */
    public final int $changed;
    /**
     * $id only picks the branch in invoke. Ids outside 0 to 28 all reach the default branch, which
     * calls itemHeader.
     */
    public final int $id;
    /**
     * In invoke the three slots become first ($this), second ($stateProvider) and third
     * ($veryExpensiveMenuState). Their types depend entirely on $id: for example, third is a
     * Context2 for id 0 but a Map for id 19.
     */
    public final Object $stateProvider;
    public final Object $this;
    public final Object $veryExpensiveMenuState;

    /**
     * Builds the id 16 call: list, onSelect and onClick land in first, second and third, the order
     * in which case 16 casts them.
     */
    public SwitchingComposableLambda(int changed, List list, Action1 onSelect, ClickAction onClick, int mask) {
        this.$id = 16;
        this.$changed = changed;
        this.$this = list;
        this.$stateProvider = onSelect;
        this.$veryExpensiveMenuState = onClick;
    }

    /**
     * Generic form with $changed in second position. first, second and third map straight to the
     * slots of the same names in invoke.
     */
    public SwitchingComposableLambda(Object first, int changed, Object second, Object third, int mask, int id) {
        this.$id = id;
        this.$this = first;
        this.$stateProvider = second;
        this.$changed = changed;
        this.$veryExpensiveMenuState = third;
    }

    /**
     * Generic form with $changed after the three objects. It uses the same straight slot mapping
     * as the constructor that takes $changed second.
     */
    public SwitchingComposableLambda(Object first, Object second, Object third, int changed, int id) {
        this.$id = id;
        this.$this = first;
        this.$stateProvider = second;
        this.$veryExpensiveMenuState = third;
        this.$changed = changed;
    }

    /**
     * The modifier goes to the third slot and the callback to the second, so the argument order
     * here differs from the slot order. Case 28 and the default branch depend on this placement,
     * reading the Context2 from third and the callback from second.
     */
    public SwitchingComposableLambda(Object first, Context2 modifier, FunctionType callback, int changed, int id) {
        this.$id = id;
        this.$this = first;
        this.$veryExpensiveMenuState = modifier;
        this.$stateProvider = callback;
        this.$changed = changed;
    }

    /**
     * Builds the id 0 label call: the two strings become first and second, and the modifier
     * becomes third.
     */
    public SwitchingComposableLambda(String first, String second, Context2 modifier, int mask, int changed) {
        this.$id = 0;
        this.$this = first;
        this.$stateProvider = second;
        this.$veryExpensiveMenuState = modifier;
        this.$changed = changed;
    }

    /**
     * Builds the id 22 call. Like the FunctionType constructor, it moves the modifier to the third
     * slot, putting tokens in the first slot and content in the second.
     */
    public SwitchingComposableLambda(Context2 modifier, ThemeTokens tokens, ComposableLambda content, int changed) {
        this.$id = 22;
        // Loads the shared default content holder.
        ComposableLambda defaultContent = DefaultsHolder.defaultContent;
        this.$veryExpensiveMenuState = modifier;
        this.$this = tokens;
        this.$stateProvider = content;
        this.$changed = changed;
    }

    /**
     * Builds the id 26 call, storing the pager state in the first slot, the callback in the second
     * and the modifier in the third, which is where case 26 reads them.
     */
    public SwitchingComposableLambda(Context2 modifier, PagerState pagerState, Action1 onPageSelected, int mask, int changed) {
        this.$id = 26;
        this.$veryExpensiveMenuState = modifier;
        this.$this = pagerState;
        this.$stateProvider = onPageSelected;
        this.$changed = changed;
    }

    /**
     * Compose calls this with the Composer and a boxed Integer. Each branch casts that Integer, so
     * null or a non-Integer throws even in branches that then ignore the value. Only ids 1 to 5
     * pass the value on.
     */
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // The slots are copied to locals once, so every branch reads the same three values.
        // Unit.INSTANCE is the return value of every branch except ids 1 to 5.
        int id = this.$id;
        int changed = this.$changed;
        Unit unit = Unit.INSTANCE;
        Object second = this.$stateProvider;
        Object third = this.$veryExpensiveMenuState;
        Object first = this.$this;
        switch (id) {
            case 0: {
                String label = (String) first;
                String value = (String) second;
                Context2 modifier = (Context2) third;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // The flags here come from the constant 1 rather than from $changed, and $changed
                // itself is passed last as a separate argument. Case 26 uses the same layout.
                LabelTexts.labelText(label, value, modifier, composer, ComposerUtils.updateChangedFlags(1), this.$changed);
                return unit;
            }
            case 1: {
                ButtonShape shape = (ButtonShape) first;
                Function2 firstContent = (Function2) second;
                Function2 secondContent = (Function2) third;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flagsObject;
                // Ids 1 to 5 forward the unboxed Integer and $changed without updateChangedFlags,
                // and return the callee's own result instead of Unit.INSTANCE.
                return AlertDialogKt.c(shape, firstContent, secondContent, this.$changed, composer, intValue);
            }
            case 2: {
                BackdropValue value = (BackdropValue) first;
                Function2 firstContent = (Function2) second;
                Function2 secondContent = (Function2) third;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flagsObject;
                return BackdropScaffoldKt.a(value, firstContent, secondContent, this.$changed, composer, intValue);
            }
            case 3: {
                View view = (View) first;
                DropdownAnchor anchor = (DropdownAnchor) second;
                ClickAction action = (ClickAction) third;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flagsObject;
                return ExposedDropdownMenu_androidKt.a(view, anchor, action, this.$changed, composer, intValue);
            }
            case 4: {
                Function2 firstContent = (Function2) first;
                Function2 secondContent = (Function2) second;
                BottomSheetScope scope = (BottomSheetScope) third;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flagsObject;
                return SegmentedButtonKt.i(firstContent, secondContent, scope, this.$changed, composer, intValue);
            }
            case 5: {
                Function2 firstContent = (Function2) first;
                Function2 secondContent = (Function2) second;
                Function3 thirdContent = (Function3) third;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flagsObject;
                return TimePickerDialogKt.c(firstContent, secondContent, thirdContent, this.$changed, composer, intValue);
            }
            case 6: {
                EntryItem entry = (EntryItem) first;
                ContextState state = (ContextState) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Most remaining branches set bit 0 on $changed before updateChangedFlags. With
                // $changed 4, the value handed in is 5 (binary 100 becomes 101); with $changed 5,
                // it stays 5.
                FitTestUtils.fitTestContent(entry, state, content, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return unit;
            }
            case 7: {
                DeviceUpdateData data = (DeviceUpdateData) first;
                Action1 callback = (Action1) second;
                Function2 content = (Function2) third;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                ComposeUtils.deviceUpdateContent(data, callback, content, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return unit;
            }
            case 8: {
                NavController navController = (NavController) first;
                ScreenState screenState = (ScreenState) second;
                FindMyDeviceViewModel viewModel = (FindMyDeviceViewModel) third;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = ComposerUtils.updateChangedFlags(1);
                // $changed travels as its own third argument, between the screen state and the
                // view model, while the flag word comes from updateChangedFlags(1). Ids 12, 13, 16
                // and 19 follow the same pattern, with $changed at their own argument positions.
                FindMyDeviceScreens.findMyDeviceScreen(navController, screenState, this.$changed, viewModel, composer, flags);
                return unit;
            }
            case 9: {
                LazyListItems items = (LazyListItems) first;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = ComposerUtils.updateChangedFlags(1);
                // The second and third slots are passed as plain Object with no cast, so this
                // branch cannot throw ClassCastException for them; their types matter only to
                // renderItems.
                LazyListHelper.renderItems(items, this.$stateProvider, this.$changed, this.$veryExpensiveMenuState, composer, flags);
                return unit;
            }
            case 10: {
                LazyItemsHolder holder = (LazyItemsHolder) first;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Only the holder and the content are cast; the second slot goes through uncast.
                // Case 15 treats its second slot the same way.
                holder.renderItem(second, content, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return unit;
            }
            case 11: {
                ClickAction firstAction = (ClickAction) first;
                ClickAction secondAction = (ClickAction) second;
                ClickAction thirdAction = (ClickAction) third;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                DetailScreens.actionButtons(firstAction, secondAction, thirdAction, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return unit;
            }
            case 12: {
                NavController navController = (NavController) first;
                ScreenState screenState = (ScreenState) second;
                OverviewViewModel viewModel = (OverviewViewModel) third;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = ComposerUtils.updateChangedFlags(1);
                DetailScreens.overviewScreen(navController, screenState, this.$changed, viewModel, composer, flags);
                return unit;
            }
            case 13: {
                NavController navController = (NavController) first;
                ScreenState screenState = (ScreenState) second;
                DetailViewModel viewModel = (DetailViewModel) third;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = ComposerUtils.updateChangedFlags(1);
                DetailScreens.detailScreen(navController, screenState, this.$changed, viewModel, composer, flags);
                return unit;
            }
            case 14: {
                ComposableLambda content = (ComposableLambda) first;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Unlike the other branches, this one sets bit 0 after updateChangedFlags, so the
                // flag word is odd whatever updateChangedFlags returns. The second and third slots
                // reach the lambda uncast.
                content.d(second, third, composer, ComposerUtils.updateChangedFlags(changed) | 1);
                return unit;
            }
            case 15: {
                ContentSlots slots = (ContentSlots) first;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                slots.slot(second, content, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return unit;
            }
            case 16: {
                List list = (List) first;
                Action1 onSelect = (Action1) second;
                ClickAction onClick = (ClickAction) third;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = ComposerUtils.updateChangedFlags(1);
                SelectionList.selectionList(this.$changed, list, onSelect, onClick, composer, flags);
                return unit;
            }
            case 17: {
                ColumnContent column = (ColumnContent) first;
                // Here the second slot must hold an Object array; any other type throws
                // ClassCastException at this cast.
                Object[] keys = (Object[]) second;
                Action1 callback = (Action1) third;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                column.keyedContent(keys, callback, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return unit;
            }
            case 18: {
                DisplaySpec spec = (DisplaySpec) first;
                DisplayColors colors = (DisplayColors) second;
                ClickAction action = (ClickAction) third;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                DefaultViews.defaultView(spec, colors, action, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return unit;
            }
            case 19: {
                ClickAction action = (ClickAction) first;
                QuickGuideConfig config = (QuickGuideConfig) second;
                Map map = (Map) third;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = ComposerUtils.updateChangedFlags(1);
                // $changed sits between the config and the map, while the flags come from
                // updateChangedFlags(1), as in cases 8, 12 and 13.
                QuickGuideComposables.quickGuide(action, config, this.$changed, map, composer, flags);
                return unit;
            }
            case 20: {
                QuickGuideState state = (QuickGuideState) first;
                PageChapter chapter = (PageChapter) second;
                MutableState mutableState = (MutableState) third;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                ComposeUtils.chapterPage(state, chapter, mutableState, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return unit;
            }
            case 21: {
                PageChapter chapter = (PageChapter) first;
                List list = (List) second;
                ChapterStyle style = (ChapterStyle) third;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                ComposeUtils.chapterList(chapter, list, style, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return unit;
            }
            case 22: {
                Context2 modifier = (Context2) third;
                ThemeTokens tokens = (ThemeTokens) first;
                ComposableLambda defaultContent = DefaultsHolder.defaultContent;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // The modifier is read from third, the tokens from first and the content from
                // second, mirroring where the id 22 constructor put them. The callee takes the
                // modifier first.
                ComposeParcelUtils.themedContent(modifier, tokens, content, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return unit;
            }
            case 23: {
                String title = (String) first;
                String text = (String) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                Sections.textSection(title, text, content, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return unit;
            }
            case 24: {
                String title = (String) first;
                ComposableLambda firstContent = (ComposableLambda) second;
                ComposableLambda secondContent = (ComposableLambda) third;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                Sections.slotSection(title, firstContent, secondContent, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return unit;
            }
            case 25: {
                LazyListScope scope = (LazyListScope) first;
                List list = (List) second;
                Context2 modifier = (Context2) third;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // The LazyListScope comes from the first slot, so the constructor that builds id
                // 25 must place the scope there and the modifier third.
                ListContent.listItems(scope, list, modifier, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return unit;
            }
            case 26: {
                Context2 modifier = (Context2) third;
                PagerState pagerState = (PagerState) first;
                Action1 onPageSelected = (Action1) second;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Uses the same layout as case 0: updateChangedFlags(1) as the flags, with
                // $changed appended last.
                Pagers.pageSelector(modifier, pagerState, onPageSelected, composer, ComposerUtils.updateChangedFlags(1), this.$changed);
                return unit;
            }
            case 27: {
                PagerState pagerState = (PagerState) first;
                Context2 modifier = (Context2) third;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // The modifier is read from third and the content from second, even though the
                // callee takes the modifier before the content.
                Pagers.pager(pagerState, modifier, content, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return unit;
            }
            case 28: {
                ItemRowData data = (ItemRowData) first;
                // The modifier comes from the third slot and the callback from the second, the
                // placement the FunctionType constructor produces.
                Context2 modifier = (Context2) third;
                Action1 callback = (Action1) second;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                ItemRows.itemRow(data, modifier, callback, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return unit;
            }
            // Catches id 29 and every other id not listed, negatives included, treating the first
            // slot as ItemHeaderData.
            default: {
                ItemHeaderData data = (ItemHeaderData) first;
                Context2 modifier = (Context2) third;
                Action1 callback = (Action1) second;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                ItemHeaders.itemHeader(data, modifier, callback, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return unit;
            }
        }
    }
}
