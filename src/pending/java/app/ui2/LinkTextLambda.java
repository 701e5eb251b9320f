/*
 * The two constructors choose between two composables for invoke. The two-argument form builds
 * kind 0, which calls LinkText with $value as its changed mask. The three-argument form builds
 * kind 1, which calls SyleTiaUi.AnimatedScreenImage with $value as its first argument and fixed
 * flags.
 */
package app.ui2;

import app.quickguide.compose.SyleTiaUi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LinkTextLambda implements Function2 {
    public final int $kind;
    public final String $text;
    public final int $value;

    public LinkTextLambda(String str, int i) {
        this.$kind = 0;
        this.$text = str;
        this.$value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.$kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                // Unboxing with intValue makes a null Integer throw NullPointerException before
                // LinkText runs, just as getClass does in the other branch.
                num.intValue();
                UiComponentsKt.LinkText(this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$value | 1));
                return Unit.INSTANCE;
            default:
                num.getClass();
                SyleTiaUi.AnimatedScreenImage(this.$value, this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }

    public LinkTextLambda(String str, int i, int i2) {
        this.$kind = 1;
        this.$value = i;
        this.$text = str;
    }
}
