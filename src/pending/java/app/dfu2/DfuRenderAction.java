/*
 * Composable callback that redraws the DfuPageContent progress view from the values captured at
 * construction, whatever the composer passes as the second argument.
 */
package app.dfu2;

import androidx.compose.runtime.Composer;

public final class DfuRenderAction implements kotlin.jvm.functions.Function2 {
    public final int first;
    public final long duration;
    public final int second;
    public final float ratio;
    public final int flags;

    public DfuRenderAction(int first, long duration, int second, float ratio, int flags) {
        this.first = first;
        this.duration = duration;
        this.second = second;
        this.ratio = ratio;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer)o;
        int i=((Integer)o2).intValue();
        // Sets the lowest bit on the stored flags before updateChangedFlags; for example, stored
        // flags of 4 go in as 5.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DfuPageContent.showProgress(this.first, this.duration, this.second, this.ratio, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
