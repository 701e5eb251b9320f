/*
 * Restart callback that redraws SyleTiaUi.BottomBar with the state, two flags and four actions
 * captured at construction, plus the Composer passed to invoke. The mask passed is
 * updateChangedFlags(1) on every redraw.
 */
package app.syletia.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.quickguide.compose.SyleTiaUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the onboarding bottom bar.
 */
public final class StateBoundLambda implements Function2 {
    public final SyleTiaState viewModel;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;

    /**
     * Arguments are stored in the order BottomBar takes them: state, then the two flags, then the
     * four actions.
     */
    public StateBoundLambda(SyleTiaState syleTiaState, boolean firstFlag, boolean secondFlag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changed) {
        this.viewModel = syleTiaState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is cast and dereferenced only to check it, so null or a non-Integer
        // value throws before BottomBar runs.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The actions are forwarded in constructor order; all four are Function0, so swapping two
        // at the call site compiles but attaches the wrong handler to that slot of BottomBar.
        SyleTiaUi.BottomBar(this.viewModel, this.firstFlag, this.secondFlag, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
