/*
 * One Function2 serves three composable calls, chosen by $kind: 0 draws PlaceholderBox, 1 draws
 * AnimatedLoader, and any other value draws FitTestUtils.ResultCell. Each branch passes the
 * Modifier or Integer stored in $target. It passes one stored int as a value and the other as the
 * changed mask, with bit 0 forced on.
 */
package app.ui2;

import app.fittest2.FitTestUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ComposableCellLambda implements Function2 {
    public final int $kind;
    public final int $primary;
    /**
     * Holds a Modifier for kinds 0 and 1 and an Integer for the other kind; a mismatch throws
     * ClassCastException in invoke.
     */
    public final Object $target;
    public final int $secondary;

    /**
     * The argument order is target, primary, secondary, kind. For kind 0 and the ResultCell kind,
     * primary is the value and secondary is the mask.
     */
    public ComposableCellLambda(Object obj, int i, int i2, int i3) {
        this.$kind = i3;
        this.$primary = i;
        this.$target = obj;
        this.$secondary = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0: {
                Modifier modifier = (Modifier) this.$target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$secondary | 1);
                UiComponentsKt.PlaceholderBox(modifier, this.$primary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.$target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The roles swap here: $primary is the changed mask and $secondary comes before the
                // composer.
                UiComponentsKt.AnimatedLoader(modifier, this.$secondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.$primary | 1));
                return Unit.INSTANCE;
            }
            default: {
                Integer value = (Integer) this.$target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$secondary | 1);
                // $primary goes first and the boxed $target second, the reverse of the order used
                // in the Modifier branches.
                FitTestUtils.ResultCell(this.$primary, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always builds kind 1, so $primary must hold the mask and $secondary the loader's value.
     */
    public ComposableCellLambda(Modifier modifier, int i, int i2) {
        this.$kind = 1;
        this.$target = modifier;
        this.$primary = i;
        this.$secondary = i2;
    }
}
