/*
 * Function2 taking a Composer and an Integer that calls DeviceStatusKt.batteryLevelRow with the
 * captured values, the composer and the stored flags with bit 0 set, so 0 becomes 1.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StringParamsLambda implements Function2 {

    public final boolean enabled;

    public final int icon;

    public final String hint;

    public final boolean limited;

    public final String subtitle;

    public final int changedFlags;

    public final String title;

    /**
     * The parameter order title, icon, enabled, subtitle, hint, limited, flags is the order in
     * which batteryLevelRow receives them.
     */
    public StringParamsLambda(String str, int i, boolean z, String str2, String str3, boolean z2, int changedFlags) {
        this.title = str;
        this.icon = i;
        this.enabled = z;
        this.subtitle = str2;
        this.hint = str3;
        this.limited = z2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int E = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DeviceStatusKt.batteryLevelRow(this.title, this.icon, this.enabled, this.subtitle, this.hint, this.limited, composer, E);
        return Unit.INSTANCE;
    }
}
