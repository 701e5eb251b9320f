/*
 * Packs the arguments of one of five composable calls into a Function2 that Compose can run later
 * with a Composer and a boxed Integer. A constructor fills six untyped slots, $changed and $id.
 * invoke switches on $id, casts each slot back to the chosen callee's parameter type and forwards
 * them with the composer. Each id reads the slots in a fixed order, so the constructor used must
 * place the arguments to match, or a cast throws ClassCastException.
 */
package app.dispatch;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalWideNavigationRailProperties;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.WideNavigationRail_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import textstyle.PolicyRepository;

import app.support3.SupportHelpers;

import status.EnableStatus;

import app.context.Context2;

import kotlin.Unit;

import layoutstate.LayoutState;

// Composable lambda holding six captured values; $id selects which call it performs.
public final class MultiSheetComposableLambda implements Function2 {
    /**
     * $changed is the change-flag word of the call being replayed. Ids 1 to 3 pass it on raw; the
     * other branches pass it through updateChangedFlags with bit 0 forced on.
     */
    public final int $changed;
    /**
     * The six Object slots have no fixed meaning of their own: $modifier, for example, holds a
     * Context2 for ids 0 and 2, a Function2 for id 1, a ModalWideNavigationRailProperties for id 3
     * and a ComposableLambda for any other id.
     */
    public final Object $drawerGesturesEnabled;
    public final Object $drawerState;
    public final Object $lastFocusedIssue;
    public final Object $modifier;
    public final Object $navigationRailPredictiveBackState;
    public final Object $railHeader;
    /**
     * Ids 0 to 3 pick a named branch in invoke; every other value, negatives included, reaches the
     * default branch.
     */
    public final int $id;

    /**
     * Fixes $id at 3 and stores each argument in the slot that case 3 reads it from, so the callee
     * receives the arguments in the order given here.
     */
    public MultiSheetComposableLambda(Function0 onDismiss, ModalWideNavigationRailProperties properties, Function1 onValueChange, Function0 onClick, RailPredictiveBackState railPredictiveBackState, Function2 content, int changed) {
        this.$id = 3;
        this.$drawerGesturesEnabled = onDismiss;
        this.$modifier = properties;
        this.$railHeader = onValueChange;
        this.$drawerState = onClick;
        this.$lastFocusedIssue = railPredictiveBackState;
        this.$navigationRailPredictiveBackState = content;
        this.$changed = changed;
    }

    /**
     * The Integer cast runs in every branch, so a null or non-Integer second argument throws even
     * where the value is then ignored. Ids 1 to 3 pass both ints on unchanged and return the
     * callee's result; the other branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.$id) {
            case 0:
                Context2 this__dependency = (Context2) this.$modifier;
                String entryName = (String) this.$railHeader;
                String entryValue = (String) this.$drawerState;
                String selectedValue = (String) this.$lastFocusedIssue;
                EnableStatus searchableDropdownItems = (EnableStatus) this.$navigationRailPredictiveBackState;
                Function0 onItemSelected = (Function0) this.$drawerGesturesEnabled;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Bit 0 is set on $changed before updateChangedFlags sees it; for example,
                // $changed 6 goes in as 7.
                SupportHelpers.SettingsItemRow(this__dependency, entryName, entryValue, selectedValue, searchableDropdownItems, onItemSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                return BottomSheetScaffoldKt.f((Function2) this.$modifier, (Function2) this.$railHeader, (Function2) this.$drawerState, (Function2) this.$lastFocusedIssue, (Function0) this.$drawerGesturesEnabled, (SheetState) this.$navigationRailPredictiveBackState, this.$changed, (Composer) composerObject, ((Integer) flagsObject).intValue());
            case 2:
                return TimePickerKt.h((Context2) this.$modifier, (TimePickerState) this.$railHeader, (TimePickerColors) this.$drawerState, (PolicyRepository) this.$lastFocusedIssue, (LayoutState) this.$navigationRailPredictiveBackState, (LayoutState) this.$drawerGesturesEnabled, this.$changed, (Composer) composerObject, ((Integer) flagsObject).intValue());
            case 3:
                return WideNavigationRail_androidKt.a((Function0) this.$drawerGesturesEnabled, (ModalWideNavigationRailProperties) this.$modifier, (Function1) this.$railHeader, (Function0) this.$drawerState, (RailPredictiveBackState) this.$lastFocusedIssue, (Function2) this.$navigationRailPredictiveBackState, this.$changed, (Composer) composerObject, ((Integer) flagsObject).intValue());
            default:
                ComposableLambda composableLambda = (ComposableLambda) this.$modifier;
                Composer composer2 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Here bit 0 is set on the result of updateChangedFlags, so the flags passed are
                // odd whatever it returns. The other five slots go in as untyped arguments in
                // constructor order.
                composableLambda.invoke(this.$railHeader, this.$drawerState, this.$lastFocusedIssue, this.$navigationRailPredictiveBackState, this.$drawerGesturesEnabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed) | 1);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes $id at 1. The click action goes to $drawerGesturesEnabled and the sheet state to
     * $navigationRailPredictiveBackState, the order in which case 1 passes them.
     */
    public MultiSheetComposableLambda(Function2 firstContent, Function2 secondContent, Function2 thirdContent, Function2 fourthContent, Function0 clickAction, SheetState sheetState, int changed) {
        this.$id = 1;
        this.$modifier = firstContent;
        this.$railHeader = secondContent;
        this.$drawerState = thirdContent;
        this.$lastFocusedIssue = fourthContent;
        this.$drawerGesturesEnabled = clickAction;
        this.$navigationRailPredictiveBackState = sheetState;
        this.$changed = changed;
    }

    /**
     * Slots fill in argument order, with fifth going into $navigationRailPredictiveBackState and
     * sixth into $drawerGesturesEnabled. That matches what ids 0, 2 and default read. Ids 1 and 3
     * read those two slots the other way round, as their own constructors lay them out.
     */
    public MultiSheetComposableLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, int id) {
        this.$id = id;
        this.$modifier = first;
        this.$railHeader = second;
        this.$drawerState = third;
        this.$lastFocusedIssue = fourth;
        this.$navigationRailPredictiveBackState = fifth;
        this.$drawerGesturesEnabled = sixth;
        this.$changed = changed;
    }
}
