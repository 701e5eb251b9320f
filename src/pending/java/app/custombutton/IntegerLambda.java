/*
 * No-argument callback that passes the value of the stored CustomButtonOption to the one-argument
 * callback and returns Unit. Both kind branches do the same, so kind does not change the outcome;
 * a null value is passed on as null.
 */
package app.custombutton;

import kotlin.Unit;

public final class IntegerLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final CustomButtonOption state;

    public IntegerLambda(kotlin.jvm.functions.Function1 callback, CustomButtonOption state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Integer value = this.state.value;
                this.callback.invoke(value);
                break;
            }
            default: {
                Integer value = this.state.value;
                this.callback.invoke(value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
