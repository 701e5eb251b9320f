/*
 * Each time it is invoked, passes the stored $url string to a one-argument callback. Every $kind
 * value leads to a branch that does the same thing, and the callback's own return value is dropped
 * in favour of Unit.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class StringCallbackAction implements Function0 {
    public final int $kind;
    public final Function1 $callback;
    public final String $url;

    public StringCallbackAction(Function1 callback, String url, int kind) {
        this.$kind = kind;
        this.$callback = callback;
        this.$url = url;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                this.$callback.invoke(this.$url);
                return Unit.INSTANCE;
            default:
                this.$callback.invoke(this.$url);
                return Unit.INSTANCE;
        }
    }
}
