/*
 * Composable callback that redraws one part of DfuPageContent from a DfuPageState and a button
 * callback: caseIndex 0 draws the action button, and any other value draws the action panel.
 */
package app.dfu2;

import app.coroutines2.DfuPageState;

import androidx.compose.runtime.Composer;

public final class DfuPageAction implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final DfuPageState state;
    public final kotlin.jvm.functions.Function1 callback;

    public DfuPageAction(DfuPageState state, kotlin.jvm.functions.Function1 callback, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int i=caseIndex;
        Composer composer = (Composer)o;
        // The Integer argument must be non-null, because it is unboxed here.
        int index=((Integer)o2).intValue();
        switch(i){
            case 0: {
                // The flag passed on is derived from the constant 1 through updateChangedFlags,
                // not from the incoming Integer.
                int flag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DfuPageContent.showActionButton(this.state, this.callback, composer, flag);
                break;
            }
            default: {
                int flag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DfuPageContent.showActionPanel(this.state, this.callback, composer, flag);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
