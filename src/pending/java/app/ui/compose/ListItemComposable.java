/*
 * Holds the arguments of one ComposeHelpers.annotatedText call, so that invoking it with a
 * Composer repeats that call. The arguments are the modifier, text color and style, text
 * semantics, a list layout, line limits, background color and click action. Only the Composer
 * argument is used, and the result is always Unit.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.ListLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compat.TextStyleDefault;

import graphics.brush.TextSemanticsFactory;

import androidx.compose.ui.Modifier;

public final class ListItemComposable implements Function2 {
    public final Modifier modifier;
    /**
     * textColor and backgroundColor are both long, so a swapped order at the call would still
     * compile and pass the wrong color.
     */
    public final long textColor;
    public final TextStyleDefault textStyle;
    public final TextSemanticsFactory textSemantics;
    public final ListLayout listLayout;
    /**
     * maxLines and minLines are both int, so swapping them at the call would compile unnoticed;
     * they must stay in constructor order, maxLines first.
     */
    public final int maxLines;
    public final int minLines;
    public final long backgroundColor;
    public final Function0 onClick;
    /**
     * Raw changed-state flags from the original call, kept so that each invoke adjusts a fresh
     * copy.
     */
    public final int changed;
    /**
     * Defaults mask from the original call, forwarded unchanged.
     */
    public final int defaults;

    public ListItemComposable(Modifier modifier, long textColor, TextStyleDefault textStyle, TextSemanticsFactory textSemantics, ListLayout listLayout, int maxLines, int minLines, long backgroundColor, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.textSemantics = textSemantics;
        this.listLayout = listLayout;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The first argument must be a Composer; any other type fails this cast with
        // ClassCastException.
        Composer composer2 = (Composer) composer;

        // Changed flags for the re-invocation, with the force bit set
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        // Forward all captured parameters to the annotated text composable
        ComposeHelpers.annotatedText(
                this.modifier,
                this.textColor,
                this.textStyle,
                this.textSemantics,
                this.listLayout,
                this.maxLines,
                this.minLines,
                this.backgroundColor,
                this.onClick,
                composer2,
                changedFlags,
                this.defaults
        );

        return Unit.INSTANCE;
    }
}
