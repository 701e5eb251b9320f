/*
 * Holds the arguments of one ComposeHelpers.showTextDialog call, so that invoking it with a
 * Composer repeats that call: three strings, a text style, border width, spacing, a color, a
 * content lambda and a click action. The Composer is the only invoke argument used, and Unit is
 * always returned.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compat.TextStyleDefault;

public final class LabelComposable implements Function2 {
    /**
     * title, subtitle and label are all Strings, so a swapped order at the call would still
     * compile; they must keep the order the callee declares.
     */
    public final String title;
    public final String subtitle;
    public final String label;
    public final TextStyleDefault textStyle;
    public final float borderWidth;
    public final float spacing;
    public final long color;
    /**
     * Content is held here as a plain Function2 and passed on as stored.
     */
    public final Function2 content;
    public final Function0 onClick;
    public final int changed;
    /**
     * Defaults mask from the original call. Unlike changed, it is forwarded without adjustment.
     */
    public final int defaults;

    public LabelComposable(String title, String subtitle, String label, TextStyleDefault textStyle, float borderWidth, float spacing, long color, Function2 content, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.textStyle = textStyle;
        this.borderWidth = borderWidth;
        this.spacing = spacing;
        this.color = color;
        this.content = content;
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

        // Forward all captured parameters to the text dialog composable
        ComposeHelpers.showTextDialog(
                this.title,
                this.subtitle,
                this.label,
                this.textStyle,
                this.borderWidth,
                this.spacing,
                this.color,
                this.content,
                this.onClick,
                composer2,
                changedFlags,
                this.defaults
        );

        return Unit.INSTANCE;
    }
}
