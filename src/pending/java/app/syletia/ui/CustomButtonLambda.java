/*
 * Restart callback that redraws SyleTiaUi.DeviceImage with the state, title, icon and subtitle
 * stored at construction, together with the Composer passed to invoke.
 */
package app.syletia.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.quickguide.compose.SyleTiaUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the onboarding device image.
 */
public final class CustomButtonLambda implements Function2 {
    public final SyleTiaState viewModel;
    public final int titleRes;
    public final Integer iconRes;
    public final String subtitle;
    public final int layoutFlags;
    public final int defaultFlags;

    public CustomButtonLambda(SyleTiaState syleTiaState, int titleRes, Integer iconRes, String subtitle, int layoutFlags, int defaultFlags) {
        this.viewModel = syleTiaState;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.layoutFlags = layoutFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments are cast, and the second is dereferenced and then ignored, so a null or
        // non-Integer value throws before DeviceImage runs.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // ORing 1 into the stored mask sets its lowest bit before updateChangedFlags adjusts it,
        // and defaultFlags is passed through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.layoutFlags | 1);
        SyleTiaUi.DeviceImage(this.viewModel, this.titleRes, this.iconRes, this.subtitle, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
