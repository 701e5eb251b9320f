/*
 * Restart callback for a close button, chosen by constructor parameter order: (onClick, state,
 * changed) sets variant 1 and draws QuickStartGuideScreen.CloseButton, and (state, onClick,
 * changed) sets variant 0 and draws HomeScreenKt.CloseIconButton. Both buttons receive the same
 * click action and state.
 */
package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.context.Context2;
import app.ui.guide.QuickStartGuideScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a close button; the constructor used decides which one.
 */
public final class BranchingLambda implements Function2 {

    /**
     * Only ever 0 or 1, set by whichever constructor was used; it cannot be changed afterwards.
     */
    public final int variant;
    public final Function0 onClick;
    public final Context2 state;

    public BranchingLambda(Function0 onClick, Context2 state, int changed) {
        this.variant = 1;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int which = this.variant;
        Function0 onClick = this.onClick;
        Context2 state = this.state;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Both calls take their arguments in the order mask, Composer, onClick, state, which
        // differs from the order either constructor uses.
        switch (which) {
            case 0:
                HomeScreenKt.CloseIconButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, onClick, state);
                break;
            default:
                QuickStartGuideScreen.CloseButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, onClick, state);
                break;
        }
        return Unit.INSTANCE;
    }

    public BranchingLambda(Context2 state, Function0 onClick, int changed) {
        this.variant = 0;
        this.state = state;
        this.onClick = onClick;
    }
}
