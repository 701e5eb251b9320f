/*
 * A zero-argument action that calls SyleTiaUi.animateToNextPage with the stored state, the
 * coroutine scope held in route, and true, then returns Unit. The variant selects a case, but all
 * four cases make the same call, so every variant behaves the same way.
 */
package app.syletia.ui;

import app.quickguide.compose.SyleTiaUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Moves the onboarding pager to the next page.
 */
public final class NavigateOnceAction implements Function0 {

    /**
     * Any int is accepted; values other than 0, 1 and 2, for example 7 or -1, take the default
     * case.
     */
    public final int variant;
    public final SyleTiaState viewModel;
    public final CoroutineScope route;

    public NavigateOnceAction(SyleTiaState syleTiaState, CoroutineScope coroutineScope, int variant) {
        this.variant = variant;
        this.viewModel = syleTiaState;
        this.route = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                CoroutineScope scope = this.route;
                SyleTiaUi.animateToNextPage(this.viewModel, scope, true);
                break;
            }
            case 1: {
                CoroutineScope scope = this.route;
                SyleTiaUi.animateToNextPage(this.viewModel, scope, true);
                break;
            }
            case 2: {
                CoroutineScope scope = this.route;
                SyleTiaUi.animateToNextPage(this.viewModel, scope, true);
                break;
            }
            default: {
                CoroutineScope scope = this.route;
                SyleTiaUi.animateToNextPage(this.viewModel, scope, true);
                break;
            }
        }
        // Unit is returned for every variant, because Function0 callers expect a value.
        return Unit.INSTANCE;
    }
}
