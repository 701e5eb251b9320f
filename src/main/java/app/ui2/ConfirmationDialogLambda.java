/*
 * Stores one call's worth of arguments for UiComponentsKt.ConfirmationDialog, including its
 * confirm and dismiss callbacks. It reissues that call on each invoke with the Composer supplied
 * at that time.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ConfirmationDialogLambda implements Function2 {
    public final String $title;
    /**
     * $iconRes comes before $textRes in the ConfirmationDialog call, so swapping them at
     * construction swaps the arguments the dialog receives.
     */
    public final int $iconRes;
    public final int $textRes;
    public final String $subtitle;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final int $$changed;
    public final int $$default;

    public ConfirmationDialogLambda(String title, int iconRes, int textRes, String subtitle, Function0 onConfirm, Function0 onDismiss, int changed, int defaults) {
        this.$title = title;
        this.$iconRes = iconRes;
        this.$textRes = textRes;
        this.$subtitle = subtitle;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the changed mask is forced on; for example, a stored mask of 6 becomes 7 before
        // updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        UiComponentsKt.ConfirmationDialog(this.$title, this.$iconRes, this.$textRes, this.$subtitle, this.$onConfirm, this.$onDismiss, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
