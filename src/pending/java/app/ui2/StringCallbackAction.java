package app.ui2;

import functions.Action1;
import functions.ClickAction;

import lang.Unit;

public final class StringCallbackAction implements ClickAction {
    public final int $kind;
    public final Action1 $callback;
    public final String $url;

    public StringCallbackAction(Action1 action1, String str, int i) {
        this.$kind = i;
        this.$callback = action1;
        this.$url = str;
    }

    @Override
    public final Object invoke() {
        // Every kind passes the stored url to the callback, so $kind does not change the outcome.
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
