/*
 * Composable callback for an options section: invoke passes the stored options, selected values,
 * OptionState, enabled flag, selected id and the select, dismiss and confirm handlers to
 * CustomButtonKt.OptionsSection along with the supplied composer.
 */
package app.custombutton;

import com.jalbebex.miriza.ui.screens.custombutton.OptionState;

import java.util.List;

import kotlin.Unit;

public final class ButtonOptionsContent implements kotlin.jvm.functions.Function2 {
    public final List options;
    public final List selectedValues;
    public final OptionState optionState;
    public final boolean enabled;
    public final Integer selectedId;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;

    /**
     * The final changed argument is accepted but not kept, so two instances differing only in it
     * behave the same.
     */
    public ButtonOptionsContent(List options, List selectedValues, OptionState optionState, boolean enabled, Integer selectedId, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, int changed) {
        this.options = options;
        this.selectedValues = selectedValues;
        this.optionState = optionState;
        this.enabled = enabled;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The incoming changed value is only cast-checked above, throwing if it is not an Integer;
        // the flags passed on always start from the constant 1, whatever the caller sent.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CustomButtonKt.OptionsSection(this.options, this.selectedValues, this.optionState, this.enabled, this.selectedId, this.onSelect, this.onDismiss, this.onConfirm, (androidx.compose.runtime.Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
