/*
 * Wraps a click callback so it runs at most once per interval. The time of the last accepted click
 * is kept in a MutableState that persists across invocations.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ThrottledClickAction implements Function0 {
    public final long $intervalMillis;
    /**
     * Must hold a Number of epoch milliseconds; an initial value of 0 lets the first click
     * through.
     */
    public final MutableState $lastClickTime;
    public final Function0 $onClick;

    public ThrottledClickAction(long intervalMillis, MutableState lastClickTime, Function0 clickAction) {
        this.$intervalMillis = intervalMillis;
        this.$lastClickTime = lastClickTime;
        this.$onClick = clickAction;
    }

    @Override
    public final Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        MutableState mutableState = this.$lastClickTime;
        // Clicks arriving sooner than the interval after the last accepted one are ignored.
        if (currentTimeMillis - ((Number) mutableState.getValue()).longValue() >= this.$intervalMillis) {
            // Example: with an interval of 500 and a last accepted click at 1000, a click at 1300
            // gives 300 and is dropped, while a click at 1500 gives 500 and is accepted and
            // stored.
            mutableState.setValue(Long.valueOf(currentTimeMillis));
            this.$onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
