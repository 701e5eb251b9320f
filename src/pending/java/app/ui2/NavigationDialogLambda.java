/*
 * Stores the title and icon resource ids, text, navigator and click callback of one
 * UiComponentsKt.NavigationDialog call. It repeats that call with the Composer passed to invoke.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import navigation.ScreenNavigator;

public final class NavigationDialogLambda implements Function2 {
    public final int $titleRes;
    public final int $iconRes;
    public final String $text;
    public final ScreenNavigator $navigator;
    public final Function0 $onClick;
    public final int $$changed;
    public final int $$default;

    /**
     * The argument order matches the call in invoke: two resource ids, text, navigator and
     * callback, then the changed and default masks.
     */
    public NavigationDialogLambda(int i, int i2, String str, ScreenNavigator screenNavigator, Function0 clickAction, int i3, int i4) {
        this.$titleRes = i;
        this.$iconRes = i2;
        this.$text = str;
        this.$navigator = screenNavigator;
        this.$onClick = clickAction;
        this.$$changed = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the changed mask is forced on, and the default mask is forwarded untouched.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        UiComponentsKt.NavigationDialog(this.$titleRes, this.$iconRes, this.$text, this.$navigator, this.$onClick, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
