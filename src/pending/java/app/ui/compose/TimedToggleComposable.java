/*
 * Holds the arguments of one ActionButtonsKt.ActionButton call, so that invoking it with a
 * Composer repeats that call, as a Compose restart block does. The arguments are a title and
 * description, the enabled, loading, active and visible flags, four colors and a click action. The
 * changed state is split across changed and changed1 and comes with a defaults mask, all recorded
 * at the original call. Only the Composer argument is used, and the result is always Unit.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

public final class TimedToggleComposable implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final long textColor;
    /**
     * The four booleans sit next to each other, so a wrong order at the call would still compile;
     * they must stay enabled, loading, active, visible.
     */
    public final boolean isEnabled;
    public final boolean isLoading;
    public final boolean isActive;
    public final boolean isVisible;
    /**
     * backgroundColor, activeColor and nonActiveColor are adjacent longs and must be forwarded in
     * this same order.
     */
    public final long backgroundColor;
    public final long activeColor;
    public final long nonActiveColor;
    public final String description;
    public final Function0 onClick;
    /**
     * First changed-state word from the original call, kept raw so that each invoke adjusts a
     * fresh copy.
     */
    public final int changed;
    /**
     * Second changed-state word; it is updated on invoke with no bit added.
     */
    public final int changed1;
    /**
     * Defaults mask from the original call, forwarded exactly as stored.
     */
    public final int defaults;

    public TimedToggleComposable(Modifier modifier, String title, long textColor, boolean isEnabled, boolean isLoading, boolean isActive, boolean isVisible, long backgroundColor, long activeColor, long nonActiveColor, String description, Function0 onClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.textColor = textColor;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.isActive = isActive;
        this.isVisible = isVisible;
        this.backgroundColor = backgroundColor;
        this.activeColor = activeColor;
        this.nonActiveColor = nonActiveColor;
        this.description = description;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The first argument must be a Composer; any other type fails this cast with
        // ClassCastException.
        Composer composer2 = (Composer) composer;

        // Changed flags for the re-invocation, with the force bit set on the first group
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 is only passed through the update, keeping the per-parameter state recorded for
        // the later parameters.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);

        // Forward all captured parameters to the ActionButton composable
        ActionButtonsKt.ActionButton(
                this.modifier,
                this.title,
                this.textColor,
                this.isEnabled,
                this.isLoading,
                this.isActive,
                this.isVisible,
                this.backgroundColor,
                this.activeColor,
                this.nonActiveColor,
                this.description,
                this.onClick,
                composer2,
                changedFlags,
                changedFlags1,
                this.defaults
        );

        return Unit.INSTANCE;
    }
}
