/*
 * Replays UiComponentsKt.BorderedCheckbox with the checked state, modifier and two long sizes
 * captured at construction.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class BorderedCheckboxLambda implements Function2 {
    public final boolean $checked;
    public final Modifier $modifier;
    /**
     * $size and $textSize are longs passed through unchanged, in that order.
     */
    public final long $size;
    public final long $textSize;

    public BorderedCheckboxLambda(boolean z, Modifier modifier, long j, long j2, int i) {
        this.$checked = z;
        this.$modifier = modifier;
        this.$size = j;
        this.$textSize = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // No changed mask is kept, so every replay passes updateChangedFlags(1), which has only
        // bit 0 set.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        UiComponentsKt.BorderedCheckbox(this.$checked, this.$modifier, this.$size, this.$textSize, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
