/*
 * Wraps an action so it runs only when more than a minimum number of milliseconds has passed since
 * the time held in a MutableLongState, and stores the new time on each run. Instances that share
 * one state object throttle one another.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableLongState;

public final class ThrottledAction implements Function0 {
    public final int variant;
    public final MutableLongState lastCalled;
    public final Function0 toExecute;
    public final long minTimeBetweenCallsInMillis;

    public ThrottledAction(long minTimeBetweenCallsInMillis, MutableLongState lastCalled, Function0 toExecute, int variant) {
        this.variant = variant;
        this.minTimeBetweenCallsInMillis = minTimeBetweenCallsInMillis;
        this.lastCalled = lastCalled;
        this.toExecute = toExecute;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableLongState mutableLongState = this.lastCalled;
                // The gap must be strictly greater than the minimum. With 500 ms and a stored
                // 1000, a call at 1500 is skipped, while a call at 1501 runs and stores 1501. The
                // time is stored before the action runs, so a throwing action still counts as a
                // run.
                if (System.currentTimeMillis() - mutableLongState.getLongValue() > this.minTimeBetweenCallsInMillis) {
                    mutableLongState.setLongValue(System.currentTimeMillis());
                    this.toExecute.invoke();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 takes this branch, which behaves exactly like case 0.
            default:
                MutableLongState mutableLongState2 = this.lastCalled;
                if (System.currentTimeMillis() - mutableLongState2.getLongValue() > this.minTimeBetweenCallsInMillis) {
                    mutableLongState2.setLongValue(System.currentTimeMillis());
                    this.toExecute.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
