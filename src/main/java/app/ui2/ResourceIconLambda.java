/*
 * Re-runs UiComponentsKt.ResourceIcon with the icon resource id, modifier and tint captured at
 * construction, using the Composer handed to invoke.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ResourceIconLambda implements Function2 {
    public final int $iconRes;
    public final Modifier $modifier;
    public final long $tint;
    public final int $$changed;
    /**
     * The default mask is passed back unchanged, so a parameter that took its default in the first
     * call takes it again.
     */
    public final int $$default;

    public ResourceIconLambda(int iconRes, Modifier modifier, long tint, int changed, int defaults) {
        this.$iconRes = iconRes;
        this.$modifier = modifier;
        this.$tint = tint;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed mask gets bit 0 set here before it is normalized.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        UiComponentsKt.ResourceIcon(this.$iconRes, this.$modifier, this.$tint, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
