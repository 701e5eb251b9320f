/*
 * Supplies a value from a ValueSource on every call, using the variant fixed at construction to
 * choose between reading the source's state holder and calling its current method. Each invoke
 * reads again, so the result reflects the source at that moment rather than at construction.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;

import state.ValueSource;

public final class StateValueGetter implements Function0 {
    public final ValueSource source;
    public final int variant;

    public StateValueGetter(ValueSource source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Even variants from 0 to 18 read state.getValue(). Odd variants up to 17, and every value
        // the cases do not list, such as 19, 20 or -1, call current(). For example, variant 4
        // reads the state and variant 7 calls current().
        switch (this.variant) {
            case 0:
                return this.source.state.getValue();
            case 1:
                return this.source.current();
            case 2:
                return this.source.state.getValue();
            case 3:
                return this.source.current();
            case 4:
                return this.source.state.getValue();
            case 5:
                return this.source.current();
            case 6:
                return this.source.state.getValue();
            case 7:
                return this.source.current();
            case 8:
                return this.source.state.getValue();
            case 9:
                return this.source.current();
            case 10:
                return this.source.state.getValue();
            case 11:
                return this.source.current();
            case 12:
                return this.source.state.getValue();
            case 13:
                return this.source.current();
            case 14:
                return this.source.state.getValue();
            case 15:
                return this.source.current();
            case 16:
                return this.source.state.getValue();
            case 17:
                return this.source.current();
            case 18:
                return this.source.state.getValue();
            default:
                return this.source.current();
        }
    }
}
