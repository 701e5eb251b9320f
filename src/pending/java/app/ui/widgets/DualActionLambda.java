/*
 * Function2 taking a Composer and an Integer that draws a list with a selection callback. Kind 0
 * calls HomeScreenKt.quickSettingsRow, and any other kind calls SettingsComposables.ReleaseNotes,
 * both with the stored items, onSelect and adjusted flags.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.List;

import ui.screen.SettingsComposables;

public final class DualActionLambda implements Function2 {

    public final int kind;

    public final List items;

    public final Function1 onSelect;

    public final int changedFlags;

    public DualActionLambda(List list, Function1 function1, int changedFlags, int i) {
        this.kind = i;
        this.items = list;
        this.onSelect = function1;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                // Setting bit 0 before updateChangedFlags turns stored flags 6 into 7, and both
                // branches adjust the flags the same way.
                HomeScreenKt.quickSettingsRow(this.items, this.onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Throws NullPointerException on a null Integer.
                num.getClass();
                SettingsComposables.ReleaseNotes(this.items, this.onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
