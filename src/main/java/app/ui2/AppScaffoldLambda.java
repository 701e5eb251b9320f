/*
 * Holds every argument of a single UiComponentsKt.AppScaffold call, including the content lambda.
 * On invoke it calls AppScaffold again with those arguments and the supplied Composer.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class AppScaffoldLambda implements Function2 {
    public final Modifier $modifier;
    /**
     * A long that AppScaffold receives unchanged as its color argument; this class does not
     * interpret it.
     */
    public final long $color;
    public final Modifier $contentModifier;
    public final boolean $topBarEnabled;
    public final boolean $bottomBarEnabled;
    public final boolean $drawerEnabled;
    /**
     * The scaffold's content lambda, kept by reference so the replayed call draws the same
     * content.
     */
    public final Function4 $content;
    public final int $$changed;
    public final int $$default;

    public AppScaffoldLambda(Modifier modifier, long color, Modifier contentModifier, boolean topBarEnabled, boolean bottomBarEnabled, boolean drawerEnabled, Function4 content, int changed, int defaults) {
        this.$modifier = modifier;
        this.$color = color;
        this.$contentModifier = contentModifier;
        this.$topBarEnabled = topBarEnabled;
        this.$bottomBarEnabled = bottomBarEnabled;
        this.$drawerEnabled = drawerEnabled;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored mask is set before updateChangedFlags, so the replay counts as
        // forced rather than skippable.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Arguments go out in constructor order, with the Composer and flags placed after $content
        // and $$default placed last.
        UiComponentsKt.AppScaffold(this.$modifier, this.$color, this.$contentModifier, this.$topBarEnabled, this.$bottomBarEnabled, this.$drawerEnabled, this.$content, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
