/*
 * Composable body that passes a settings list, an optional selected index and an item callback to
 * z3_2.f when kind is 0, and to z3_2.e otherwise.
 */
package app.screens;

import com.google.android.gms.internal.measurement.z3_2;

import java.util.List;

import kotlin.Unit;

public final class SettingsListContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List settings;
    public final Integer selectedIndex;
    public final kotlin.jvm.functions.Function1 onItemClick;

    /**
     * selectedIndex may be null and is passed on as it is.
     */
    public SettingsListContent(List list, Integer num, kotlin.jvm.functions.Function1 action1, int i, int i2) {
        this.kind = i2;
        this.settings = list;
        this.selectedIndex = num;
        this.onItemClick = action1;
    }

    @Override
    public final Object invoke(Object ob, Object changed) {
        // The changed argument is unboxed but not forwarded, so a null value there would throw
        // NullPointerException.
        int $composer = this.kind;
        androidx.compose.runtime.Composer $this$invoke_u24lambda_u2d0 = (androidx.compose.runtime.Composer) ob;
        ((Integer) changed).intValue();
        switch ($composer) {
            case 0:
                // updateChangedFlags(1) derives the child's flags from a fixed value, so the child
                // receives the same flags on every call, whatever the caller passed.
                int $changed$iv = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                z3_2.f(this.settings, this.selectedIndex, this.onItemClick, $this$invoke_u24lambda_u2d0, $changed$iv);
                break;
            default:
                int $changed$iv2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                z3_2.e(this.settings, this.selectedIndex, this.onItemClick, $this$invoke_u24lambda_u2d0, $changed$iv2);
                break;
        }
        return Unit.INSTANCE;
    }
}
