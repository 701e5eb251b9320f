/*
 * Composable callback that redraws one option row: invoke hands the stored text, enabled and
 * visible flags and click handler to CustomButtonKt.OptionRow with the given composer. The
 * incoming changed argument is only cast-checked; the row's flags are the stored flags with bit 1
 * set, so flags 4 become 5 before updateChangedFlags, while the stored changed value passes
 * through as is.
 */
package app.custombutton;

import kotlin.Unit;

public final class ButtonContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;
    public final int changed;

    public ButtonContent(String text, boolean isEnabled, boolean isVisible, kotlin.jvm.functions.Function0 onClick, int flags, int changed) {
        this.text = text;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CustomButtonKt.OptionRow(this.text, this.isEnabled, this.isVisible, this.onClick, (androidx.compose.runtime.Composer) composer, updatedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
