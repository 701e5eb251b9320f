/*
 * Three-argument suspend lambda over a selected id and a list of CustomButtonOption that yields
 * either the effective id (kind 0) or an OptionState (kind 1 and every other kind). invoke builds
 * a fresh instance with the same owner and the kind mapped to 0 or 1, stores both arguments in its
 * fields and runs invokeSuspend on it at once. No branch of invokeSuspend returns
 * COROUTINE_SUSPENDED, so the computed value comes straight back to the caller.
 */
package app.custombutton;

import com.jalbebex.miriza.ui.screens.custombutton.OptionState;

import java.util.List;

import kotlin.Unit;

public final class OptionStateCalculator extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Filled in by invoke before invokeSuspend reads them; an instance made only through the
     * constructor has both list and id null.
     */
    public List list;
    public final int kind;
    public Integer id;
    public final CustomButtonViewModel owner;

    public OptionStateCalculator(CustomButtonViewModel owner, kotlin.coroutines.Continuation completion, int kind) {
        super(3, completion);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value, Object list, Object completion) {
        switch (this.kind) {
            case 0: {
                Integer id = (Integer) value;
                List customButtonOptions = (List) list;
                kotlin.coroutines.Continuation completion2 = (kotlin.coroutines.Continuation) completion;
                OptionStateCalculator calculator = new OptionStateCalculator(this.owner, completion2, 0);
                calculator.id = id;
                calculator.list = customButtonOptions;
                return calculator.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Integer id2 = (Integer) value;
                List customButtonOptions2 = (List) list;
                kotlin.coroutines.Continuation completion3 = (kotlin.coroutines.Continuation) completion;
                OptionStateCalculator calculator = new OptionStateCalculator(this.owner, completion3, 1);
                calculator.id = id2;
                calculator.list = customButtonOptions2;
                return calculator.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // The Unit passed by invoke gets through throwOnFailure; a failure result would be
                // rethrown here before any option is checked.
                kotlin.ResultKt.throwOnFailure(result);
                Integer id = this.id;
                List options = this.list;
                // A lone option with value 18 overrides the selection.
                if (options.size() == 1 && ((CustomButtonOption) pp.n_2.f0(options)).value == 18) {
                    // Example: one option with value 18 and id 5 yields 18; two options, or one
                    // with any other value, yield 5, and a null id stays null.
                    return new Integer(18);
                }
                return id;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                Integer id = this.id;
                List options = this.list;
                // Same single-option test as kind 0, but here it makes the state DISABLED before
                // the id is even examined.
                if (options.size() == 1 && ((CustomButtonOption) pp.n_2.f0(options)).value == 18) {
                    return OptionState.DISABLED;
                }
                // A null id or one contained in CountContinuation.unselectedIds is UNSELECTED; any
                // other id is SELECTED. Example: id null with three options gives UNSELECTED.
                if (id == null || CountContinuation.unselectedIds.contains(id)) {
                    return OptionState.UNSELECTED;
                }
                return OptionState.SELECTED;
            }
        }
    }
}
