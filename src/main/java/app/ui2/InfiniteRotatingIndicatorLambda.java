/*
 * Keeps the modifier, two colors and stroke width of one UiComponentsKt.InfiniteRotatingIndicator
 * call and replays that call with a fresh Composer when invoked.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class InfiniteRotatingIndicatorLambda implements Function2 {
    public final Modifier $modifier;
    public final long $primary;
    public final long $secondary;
    public final float $strokeWidth;
    /**
     * No default mask is kept, because the InfiniteRotatingIndicator call takes only the changed
     * flags.
     */
    public final int $$changed;

    public InfiniteRotatingIndicatorLambda(Modifier modifier, long primary, long secondary, float strokeWidth, int changed) {
        this.$modifier = modifier;
        this.$primary = primary;
        this.$secondary = secondary;
        this.$strokeWidth = strokeWidth;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 marks the replay as forced, and the result of updateChangedFlags is the
        // only flags argument passed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        UiComponentsKt.InfiniteRotatingIndicator(this.$modifier, this.$primary, this.$secondary, this.$strokeWidth, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
