/*
 * Content lambda for a LensScreen column that lays out a full-width Material BottomSheetScaffold
 * with the captured scaffold state. It checks its column-scope and padding parameters and adds the
 * padding's bits to the changed mask. It then builds the scaffold, or calls U when R turns the
 * mask down. Two composable lambdas are built for the scaffold. One comes from the content padding
 * and top-bar content. The other comes from the fab height, the bottom-bar content and the padding
 * this lambda receives.
 */
package app.support2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetScaffoldState;

import app.context.Context2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;

import checks.ParamChecks;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class LensScreenContent implements Function4 {
    public final BottomSheetScaffoldState scaffoldState;
    public final int contentPadding;
    public final ComposableLambda topBarContent;
    /**
     * May be null; it is passed into the second composable lambda as is.
     */
    public final Integer fabHeight;
    public final ComposableLambda bottomBarContent;

    public LensScreenContent(BottomSheetScaffoldState scaffoldState, int contentPadding, ComposableLambda topBarContent, Integer fabHeight, ComposableLambda bottomBarContent) {
        this.scaffoldState = scaffoldState;
        this.contentPadding = contentPadding;
        this.topBarContent = topBarContent;
        this.fabHeight = fabHeight;
        this.bottomBarContent = bottomBarContent;
    }

    @Override
    public final Object invoke(Object columnScope, Object paddingValues, Object composer, Object i) {
        ColumnScope LensScreen = (ColumnScope) columnScope;
        PaddingValues paddingValues2 = (PaddingValues) paddingValues;
        Composer composer2 = (Composer) composer;
        // The starting mask comes from checkParams, which is given the raw int and both named
        // parameters.
        int i2 = ParamChecks.checkParams((Integer) i, LensScreen, "$this$LensScreen", paddingValues2, "paddingValues");

        // When neither bit of 48 is set, 32 or 16 is filled from g on the padding. This way the
        // 145 test below sees a decided padding state.
        if ((i2 & 48) == 0) i2 |= ((c1.t_2) composer2).g(paddingValues2) ? 32 : 16;

        c1.t_2 composerImpl = (c1.t_2) composer2;
        // R gets false as its second argument only when the masked bits equal 144. For example,
        // incoming 128 with g false becomes 144, and 144 & 145 = 144.
        if (com.jalbebex.miriza.R(i2 & 1, (i2 & 145) != 144)) {
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            BottomSheetScaffoldState bottomSheetScaffoldState = this.scaffoldState;

            ComposableLambda topBar = k1.d_2.d(606067205, new AvailableSoftwareAdapter(this.contentPadding, this.topBarContent), composerImpl);
            // The padding given to this lambda is captured here, so this lambda, not the first
            // one, reacts to scaffold padding.
            ComposableLambda bottomBar = k1.d_2.d(1081332412, new androidx.compose.material3.carousel.a(this.fabHeight, this.bottomBarContent, paddingValues2, 2), composerImpl);

            // The first built lambda goes in the scaffold's leading slot and the second in its
            // final slot, with the full-width modifier and captured state between them. Every
            // other value argument is null, zero or false, and the three trailing ints are passed
            // as given.
            BottomSheetScaffoldKt.BottomSheetScaffold_HnlDQGw(topBar, modifier, bottomSheetScaffoldState, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0, 0L, 0L, bottomBar, composerImpl, 12582966, 196992, 28536);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
