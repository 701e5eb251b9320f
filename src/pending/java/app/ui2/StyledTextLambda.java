/*
 * Replays UiComponentsKt.StyledText with a stored string, two long colors, a float font size and a
 * third long color, in that order.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StyledTextLambda implements Function2 {
    public final String $text;
    public final long $primaryColor;
    public final long $backgroundColor;
    public final float $fontSize;
    public final long $secondaryColor;

    /**
     * Arguments are assigned to fields in the same order in which they later reach StyledText.
     */
    public StyledTextLambda(String str, long j, long j2, float f, long j3, int i) {
        this.$text = str;
        this.$primaryColor = j;
        this.$backgroundColor = j2;
        this.$fontSize = f;
        this.$secondaryColor = j3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // No mask is stored, so every replay sends updateChangedFlags(3457) regardless of what the
        // first call passed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3457);
        UiComponentsKt.StyledText(this.$text, this.$primaryColor, this.$backgroundColor, this.$fontSize, this.$secondaryColor, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
