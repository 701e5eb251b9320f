package app.ui.widgets;

import c1.n_2;

import cq.c_2;
import cq.e_2;

import op.z_2;

import java.util.List;

import ui.screen.SettingsComposables;

/**
 * Kind 0 draws quickSettingsRow, and any other kind draws ReleaseNotes. Both receive the same
 * list, callback, and changedFlags with bit 0 set.
 */
public final class DualActionLambda implements e_2 {

    public final int kind;

    public final List items;

    public final c_2 onSelect;

    public final int changedFlags;

    public DualActionLambda(List list, c_2 function1, int changedFlags, int i) {
        this.kind = i;
        this.items = list;
        this.onSelect = function1;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        n_2 composer = (n_2) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                HomeScreenKt.quickSettingsRow(this.items, this.onSelect, composer, c1.b_2.E(this.changedFlags | 1));
                return z_2.a;
            default:
                // The incoming Integer is only checked for null here; its value is used in neither
                // branch.
                num.getClass();
                SettingsComposables.ReleaseNotes(this.items, this.onSelect, composer, c1.b_2.E(this.changedFlags | 1));
                return z_2.a;
        }
    }
}
