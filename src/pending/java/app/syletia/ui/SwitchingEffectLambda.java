/*
 * Restart callback that, by variant, redraws either SyleTiaUi.ChapterList (variant 0) or
 * SyleTiaUi.ChapterTitles (any other value), passing both the same state, enabled flag and
 * Composer.
 */
package app.syletia.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.quickguide.compose.SyleTiaUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the chapter list or the chapter titles, chosen by {@link #variant}.
 */
public final class SwitchingEffectLambda implements Function2 {

    /**
     * Set once in the constructor, so a given instance always draws the same composable; for
     * example, 3 draws ChapterTitles.
     */
    public final int variant;
    public final SyleTiaState viewModel;
    public final boolean enabled;

    public SwitchingEffectLambda(SyleTiaState syleTiaState, boolean enabled, int changed, int variant) {
        this.variant = variant;
        this.viewModel = syleTiaState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int which = this.variant;
        // The cast and the dereference of the second argument make null or a non-Integer value
        // throw before either branch runs.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Both branches use the mask updateChangedFlags(1); the mask is not taken from the caller.
        switch (which) {
            case 0:
                int listFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SyleTiaUi.ChapterList(this.viewModel, this.enabled, composer, listFlags);
                break;
            default:
                int titleFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SyleTiaUi.ChapterTitles(this.viewModel, this.enabled, composer, titleFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
