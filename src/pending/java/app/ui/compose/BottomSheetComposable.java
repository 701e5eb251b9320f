/*
 * Holds the arguments of one showBottomSheetCard call, so that invoking it with a Composer repeats
 * the call, as a Compose restart block does. These arguments include the card state, the image
 * height and shape, the click action and the content lambda. Only the Composer argument is used,
 * and Unit is always returned.
 */
package app.ui.compose;

import com.jalbebex.miriza.ui.composeUI.BottomSheetCardState;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import sheet.SheetShape;

import androidx.compose.ui.Modifier;

public final class BottomSheetComposable implements Function2 {
    public final Modifier modifier;
    public final float imgHeight;
    public final SheetShape imgShape;
    public final BottomSheetCardState cardState;
    public final long backgroundColor;
    public final Function0 onClick;
    /**
     * The same ComposableLambda instance is stored and forwarded, so the repeated call receives
     * the original content block.
     */
    public final ComposableLambda content;
    /**
     * Raw changed-state flags from the original call. They stay unmodified, so each invoke adjusts
     * a copy and repeated invokes start from the same value.
     */
    public final int changed;

    public BottomSheetComposable(Modifier modifier, float imgHeight, SheetShape imgShape, BottomSheetCardState cardState, long backgroundColor, Function0 onClick, ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.imgHeight = imgHeight;
        this.imgShape = imgShape;
        this.cardState = cardState;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The first argument must be a Composer; any other type fails this cast with
        // ClassCastException.
        Composer composer2 = (Composer) composer;

        // Changed flags for the re-invocation, with the force bit set
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        // Forward all captured parameters to the bottom sheet card composable
        ComposeHelpers.showBottomSheetCard(
                this.modifier,
                this.imgHeight,
                this.imgShape,
                this.cardState,
                this.backgroundColor,
                this.onClick,
                this.content,
                composer2,
                changedFlags
        );

        return Unit.INSTANCE;
    }
}
