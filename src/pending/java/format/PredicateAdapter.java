package format;

import kotlin.jvm.functions.Function1;

import filters.FilterLambda;

import app.dispatch2.ItemListFunction;

import java.util.function.Predicate;

/**
 * Define a predicate function.
 */
public final class PredicateAdapter implements Predicate {

    public final int kind;
    public final Function1 delegate;

    /**
     * Creates a new delegate {@link Predicate} based on the specified function.
     *
     * @param delegate The predicate function.
     */
    public PredicateAdapter(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Tests whether the specified {@code input} is accepted by this predicate.
     *
     * @param input The input to test.
     * @return {@code true} if the given input is accepted by this predicate.
     */
    @Override
    public final boolean test(Object input) {
        // kind chooses how delegate is cast, so a mismatched kind throws ClassCastException and a
        // null result fails on unboxing; unknown kinds are treated as SwitchLambda.
        switch (kind) {
            case 0: {
                return (Boolean) ((FilterLambda) delegate).invoke(input);
            }
            case 1: {
                return (Boolean) ((switches.SwitchLambda) delegate).invoke(input);
            }
            case 2: {
                return (Boolean) ((ItemListFunction) delegate).invoke(input);
            }
            default: {
                return (Boolean) ((switches.SwitchLambda) delegate).invoke(input);
            }
        }
    }
}
