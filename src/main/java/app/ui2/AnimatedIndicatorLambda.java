/*
 * Captures the arguments of one UiComponentsKt.AnimatedIndicator call so that the call can be
 * replayed later with whatever Composer is passed in.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class AnimatedIndicatorLambda implements Function2 {
    public final float $size;
    public final float $strokeWidth;
    public final boolean $running;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    public AnimatedIndicatorLambda(float size, float strokeWidth, boolean running, Modifier modifier, int changed, int defaults) {
        this.$size = size;
        this.$strokeWidth = strokeWidth;
        this.$running = running;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the lowest bit of the changed mask, which Compose reads as a forced
        // recomposition. updateChangedFlags then normalizes the mask for the new call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // $$default is passed through unchanged, so parameters that took their defaults in the
        // first call take them again.
        UiComponentsKt.AnimatedIndicator(this.$size, this.$strokeWidth, this.$running, this.$modifier, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
