/*
 * Replays a UiComponentsKt.CategoryCard call. The title, icon resource id, subtitle, color and
 * click callback captured at construction are handed back to CategoryCard together with the
 * Composer given to invoke.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CategoryCardLambda implements Function2 {
    public final String $title;
    public final int $iconRes;
    public final String $subtitle;
    public final long $color;
    /**
     * Passed straight through; this class never calls it itself.
     */
    public final Function0 $onClick;
    public final int $$changed;
    public final int $$default;

    public CategoryCardLambda(String title, int iconRes, String subtitle, long color, Function0 onClick, int changed, int defaults) {
        this.$title = title;
        this.$iconRes = iconRes;
        this.$subtitle = subtitle;
        this.$color = color;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored mask is set on every replay, so a mask of 0 becomes 1 before
        // updateChangedFlags runs.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        UiComponentsKt.CategoryCard(this.$title, this.$iconRes, this.$subtitle, this.$color, this.$onClick, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
