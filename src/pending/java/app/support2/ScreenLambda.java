/*
 * Function2 that calls one of two composables from two captured ints. Variant 0 passes both ints
 * to availableSoftware. Variant 1 calls showDeviceImage with first as its value and second folded
 * into the changed mask.
 */
package app.support2;

import app.devices.flow.FitTestScreensKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScreenLambda implements Function2 {
    public final int variant;
    public final int first;
    public final int second;

    /**
     * The i3 parameter is ignored, and the variant is fixed at 0.
     */
    public ScreenLambda(int i, final int i2, int i3) {
        this.variant = 0;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                SupportScreenKt.availableSoftware(this.first, this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                // Here second acts as a mask and gains bit 1, so 6 becomes 7 before
                // updateChangedFlags.
                FitTestScreensKt.showDeviceImage(this.first, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.second | 1));
                return unit;
        }
    }

    public ScreenLambda(final int a, final int b) {
        this.variant = 1;
        this.first = a;
        this.second = b;
    }
}
