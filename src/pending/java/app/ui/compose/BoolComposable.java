/*
 * Holds the arguments of one TextButton call, so that invoking it with a Composer repeats that
 * call, as Compose does when it restarts a composable. The second invoke argument is ignored, and
 * the result is always Unit.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

public final class BoolComposable implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final long color;
    public final Function0 onClick;
    /**
     * Raw changed-state flags from the original call. They are kept unmodified, so every invoke
     * derives its adjusted flags from the same starting value.
     */
    public final int changed;

    public BoolComposable(Modifier modifier, String text, boolean enabled, long color, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The first argument must be a Composer; any other type fails this cast with
        // ClassCastException.
        Composer composer2 = (Composer) composer;

        // Changed flags for the re-invocation, with the force bit set
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        // Forward all captured parameters to the TextButton composable
        ActionButtonsKt.TextButton(
                this.modifier,
                this.text,
                this.enabled,
                this.color,
                this.onClick,
                composer2,
                changedFlags
        );

        return Unit.INSTANCE;
    }
}
