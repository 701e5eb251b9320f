/*
 * Reissues a UiComponentsKt.PagerWithIndicator call with its captured modifier, DeviceSettings,
 * int limit, float size and enabled flag, plus the Composer given to invoke.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import state.DeviceSettings;

import androidx.compose.ui.Modifier;

public final class PagerWithIndicatorLambda implements Function2 {
    public final Modifier $modifier;
    public final DeviceSettings $settings;
    public final int $limit;
    public final float $donutSize;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;

    /**
     * The two trailing ints are the changed mask and then the default mask, and both come after
     * the enabled flag.
     */
    public PagerWithIndicatorLambda(Modifier modifier, DeviceSettings deviceSettings, int i, float f, boolean z, int i2, int i3) {
        this.$modifier = modifier;
        this.$settings = deviceSettings;
        this.$limit = i;
        this.$donutSize = f;
        this.$enabled = z;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the changed mask is set before normalizing, so 8 becomes 9; $$default goes
        // through as it is.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        UiComponentsKt.PagerWithIndicator(this.$modifier, this.$settings, this.$limit, this.$donutSize, this.$enabled, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
