/*
 * Click handler that forwards a button type from DfuPageState to the callback. caseIndex 1 uses
 * secondaryButtonType, while 0 and every other value use primaryButtonType. The type is read from
 * state when the click happens, not when the handler is built.
 */
package app.dfu2;

import com.jalbebex.miriza.viewmodel.dfu.DfuPageButtonType;

import app.coroutines2.DfuPageState;

public final class PageButtonAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final DfuPageState state;
    public final kotlin.jvm.functions.Function1 callback;

    public PageButtonAction(DfuPageState state, kotlin.jvm.functions.Function1 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch(caseIndex){
            case 0: {
                DfuPageButtonType button = this.state.primaryButtonType;
                // A null button type makes the click do nothing; Unit is returned either way.
                if (button != null) {
                    this.callback.invoke(button);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                DfuPageButtonType button = this.state.secondaryButtonType;
                if (button != null) {
                    this.callback.invoke(button);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                DfuPageButtonType button = this.state.primaryButtonType;
                if (button != null) {
                    this.callback.invoke(button);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
