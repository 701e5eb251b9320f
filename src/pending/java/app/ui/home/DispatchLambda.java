/*
 * Restart callback that passes the stored SettingDropdown, content, action and updated mask to one
 * of two composables: variant 0 calls HomeScreenKt2.DeviceUpdateDialog, and any other value calls
 * z3_2.d with the same arguments in the same order. Both branches OR 1 into the stored mask before
 * updateChangedFlags.
 */
package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.google.android.gms.internal.measurement.z3_2;
import devicesettings.SettingDropdown;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of two composables, chosen by {@link #variant}.
 */
public final class DispatchLambda implements Function2 {

    /**
     * Only 0 selects DeviceUpdateDialog; 1, 2 and -1 all reach the default branch.
     */
    public final int variant;
    public final SettingDropdown owner;
    public final Function2 content;
    public final Function0 action;
    public final int changedFlags;

    public DispatchLambda(SettingDropdown settingDropdown, Function2 content, Function0 action, int changedFlags, int variant) {
        this.variant = variant;
        this.owner = settingDropdown;
        this.content = content;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int which = this.variant;
        Function2 content = this.content;
        int flags = this.changedFlags;
        SettingDropdown settingDropdown = this.owner;
        Function0 action = this.action;
        Composer composer = (Composer) p1;
        // Each branch dereferences this value, with getClass in one and intValue in the other, so
        // null throws NullPointerException before anything is drawn.
        Integer num = (Integer) p2;
        switch (which) {
            case 0:
                num.getClass();
                int dialogFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                HomeScreenKt2.DeviceUpdateDialog(settingDropdown, content, action, composer, dialogFlags);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                z3_2.d(settingDropdown, content, action, composer, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
