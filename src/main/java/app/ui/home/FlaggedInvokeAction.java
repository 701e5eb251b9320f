/*
 * A zero-argument action: when invoked, it boxes its two stored booleans, calls the two-argument
 * callback with them in constructor order, and returns Unit.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Passes the two captured flags to the callback.
 */
public final class FlaggedInvokeAction implements Function0 {

    public final Function2 callback;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public FlaggedInvokeAction(Function2 callback, boolean firstFlag, boolean secondFlag) {
        this.callback = callback;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke() {
        Boolean first = Boolean.valueOf(this.firstFlag);
        Boolean second = Boolean.valueOf(this.secondFlag);
        // firstFlag always goes in as the callback's first argument and secondFlag as its second,
        // so swapping the constructor arguments swaps their meaning; the callback's own return
        // value is dropped.
        this.callback.invoke(first, second);
        return Unit.INSTANCE;
    }
}
