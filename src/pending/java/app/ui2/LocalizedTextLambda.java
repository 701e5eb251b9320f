/*
 * Replays either UiComponentsKt.LocalizedText (kind 0) or LocalizedLabel (any other kind) with the
 * same stored text, enabled flag and changed mask.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LocalizedTextLambda implements Function2 {
    public final int $kind;
    public final String $text;
    public final boolean $enabled;
    public final int $$changed;

    /**
     * The parameter order is mask first and kind second, the reverse of the field order, so
     * swapping them changes which composable runs.
     */
    public LocalizedTextLambda(int i, int i2, String str, boolean z) {
        this.$kind = i2;
        this.$text = str;
        this.$enabled = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.$kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // Both branches set bit 0 of the stored mask; for example, a mask of 4 becomes 5.
                UiComponentsKt.LocalizedText(this.$text, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                UiComponentsKt.LocalizedLabel(this.$text, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
