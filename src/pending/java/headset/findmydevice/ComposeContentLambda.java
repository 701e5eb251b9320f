/*
 * Function2 that renders Screens.ToggleSection again with the three flags and three callbacks
 * captured at construction. invoke casts its first argument to Composer, never reads the second,
 * and builds the final mask from the saved changed value.
 */
package headset.findmydevice;

import composables.Screens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda for the toggle section.
 */
public final class ComposeContentLambda implements Function2 {

    public final boolean enabled;

    public final boolean checked;

    public final boolean expanded;

    public final Function0 onClick;

    public final Function1 onCheckedChange;

    public final Function1 onExpandedChange;

    /**
     * The change mask from the call that built this lambda; it is the only private field and is
     * read only in invoke.
     */
    private final int changed;

    public ComposeContentLambda(boolean enabled, boolean checked, boolean expanded, Function0 onClick, Function1 onCheckedChange,
                                Function1 onExpandedChange, int value) {
        this.enabled = enabled;
        this.checked = checked;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onCheckedChange = onCheckedChange;
        this.onExpandedChange = onExpandedChange;
        this.changed = value;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        // The caller's changed mask is passed on, with the force bit set.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Screens.ToggleSection(enabled, checked, expanded, onClick, onCheckedChange, onExpandedChange, composer, flags);
        return Unit.INSTANCE;
    }
}
