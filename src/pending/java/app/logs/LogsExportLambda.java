/*
 * Function2 that calls one of three screen composables with arguments captured at construction,
 * chosen by variant. Variant 0 draws DeviceLocationMap, 1 draws devicePager, and any other value
 * draws DeviceSettingsContent. The first constructor takes a list, four callbacks and a
 * caller-given variant. The second takes two strings, a set and two callbacks, and fixes variant
 * 2. invoke casts the shared fields to the types each composable needs and passes along the
 * Composer from its first argument.
 */
package app.logs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.quickguide.compose.SyleTiaUi;
import app.support2.SupportScreenKt;

import ui.screen.SettingsComposables;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class LogsExportLambda implements Function2 {
    public final int variant;
    public final Object data;
    public final Object extra1;
    public final Object extra2;
    public final kotlin.Function callback1;
    public final kotlin.Function callback2;

    /**
     * The int i is ignored. Variant 0 needs an ArrayList and Function1 callbacks, and variant 1
     * needs a List and Function0 callbacks; otherwise invoke fails with ClassCastException.
     */
    public LogsExportLambda(List list, kotlin.Function function1, kotlin.Function function12, kotlin.Function function13, kotlin.Function function14, int i, int variant) {
        this.variant = variant;
        this.data = list;
        this.callback1 = function1;
        this.callback2 = function12;
        this.extra1 = function13;
        this.extra2 = function14;
    }

    /**
     * The shared fields take other meanings here: data and extra1 hold the two strings, and extra2
     * holds the set. The int i is ignored.
     */
    public LogsExportLambda(String str, String str2, Set set, Function1 function1, Function1 function12, int i) {
        this.variant = 2;
        this.data = str;
        this.extra1 = str2;
        this.extra2 = set;
        this.callback1 = function1;
        this.callback2 = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ArrayList arrayList = (ArrayList) this.data;
                Function1 function1 = (Function1) this.callback1;
                Function1 function12 = (Function1) this.callback2;
                Function1 function13 = (Function1) this.extra1;
                Function1 function14 = (Function1) this.extra2;
                SyleTiaUi.DeviceLocationMap(arrayList, function1, function12, function13, function14, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                List list = (List) this.data;
                Function0 action1 = (Function0) this.callback1;
                Function0 action2 = (Function0) this.callback2;
                Function0 action3 = (Function0) this.extra1;
                Function0 action4 = (Function0) this.extra2;
                // Same argument order as variant 0: the list, the four callbacks, then the
                // Composer and the mask built from 1.
                SupportScreenKt.devicePager(list, action1, action2, action3, action4, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                String str = (String) this.data;
                String str2 = (String) this.extra1;
                Set set = (Set) this.extra2;
                Function1 function17 = (Function1) this.callback1;
                Function1 function18 = (Function1) this.callback2;
                // Unlike the other two branches, this call adds 24576 to the mask besides 1, so
                // 24577 goes to updateChangedFlags.
                SettingsComposables.DeviceSettingsContent(str, str2, set, function17, function18, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | 24576));
                return unit;
        }
    }
}
