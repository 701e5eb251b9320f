/*
 * Holds the full argument list of one ComposeHelpers.styledText call, so that invoking it with a
 * Composer repeats that call. The list covers text and secondary text, colors, tint, the loading
 * and error flags, line limits and the click action. The changed state is split across two words,
 * changed and changed1, and there is a separate defaults mask. Each of these is stored and
 * forwarded on its own, and the result is always Unit.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics.Color2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compat.TextStyleDefault;

import graphics.brush.TextSemanticsFactory;

import androidx.compose.ui.Modifier;

public final class CardComposable implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final long textColor;
    public final TextStyleDefault textStyle;
    public final TextSemanticsFactory textSemantics;
    public final String text;
    public final String secondaryText;
    public final Color2 tint;
    public final boolean isLoading;
    public final boolean isError;
    public final int maxLines;
    public final int minLines;
    public final long backgroundColor;
    public final Function0 onClick;
    /**
     * First changed-state word from the original call, kept raw so that each invoke adjusts a
     * fresh copy.
     */
    public final int changed;
    /**
     * Second changed-state word; it goes through the same update on invoke but gets no extra bit.
     */
    public final int changed1;
    /**
     * Defaults mask from the original call. It is forwarded exactly as stored, not through
     * updateChangedFlags.
     */
    public final int defaults;

    public CardComposable(Modifier modifier, boolean enabled, long textColor, TextStyleDefault textStyle, TextSemanticsFactory textSemantics, String text, String secondaryText, Color2 tint, boolean isLoading, boolean isError, int maxLines, int minLines, long backgroundColor, Function0 onClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.textSemantics = textSemantics;
        this.text = text;
        this.secondaryText = secondaryText;
        this.tint = tint;
        this.isLoading = isLoading;
        this.isError = isError;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The first argument must be a Composer; any other type fails this cast with
        // ClassCastException.
        Composer composer2 = (Composer) composer;

        // Changed flags for the re-invocation, with the force bit set on the first group
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 is only passed through the update, so the per-parameter state recorded for the
        // second word is carried over with no bit added.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);

        // Forward all captured parameters to the styled text composable
        ComposeHelpers.styledText(
                this.modifier,
                this.enabled,
                this.textColor,
                this.textStyle,
                this.textSemantics,
                this.text,
                this.secondaryText,
                this.tint,
                this.isLoading,
                this.isError,
                this.maxLines,
                this.minLines,
                this.backgroundColor,
                this.onClick,
                composer2,
                changedFlags,
                changedFlags1,
                this.defaults
        );

        return Unit.INSTANCE;
    }
}
