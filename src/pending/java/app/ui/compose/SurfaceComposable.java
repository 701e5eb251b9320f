/*
 * Renders a full-width surface block as a composable body. It first decides whether to skip, then
 * remembers a click handler for the current onClick. It chains width, the handler, the tag, theme
 * padding and a shape built from the corner radius onto a Modifier, and draws a Surface whose
 * content is a ContentBlockLambda. Color, content, spacing, textStyle, title and subtitle are not
 * used directly; they only flow into that lambda.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import actions.ActionInvoker;

import androidx.compose.material.SurfaceKt;

import buttons.ButtonColorsFactory;

import com.google.android.gms.internal.measurement.b4_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.compat.TextStyleDefault;

import app.devicecontent.SupportTheme;

import androidx.compose.ui.Modifier;

import app.ui.util.HeadsetUtils;

public final class SurfaceComposable implements Function2 {
    public final Function0 onClick;
    /**
     * Text passed to HeadsetUtils.withTag for the surface's modifier.
     */
    public final String tag;
    /**
     * Top inset of the surface. The bottom inset is fixed at zero, and both sides use the theme's
     * horizontal padding.
     */
    public final float topPadding;
    public final long color;
    public final Function2 content;
    public final float spacing;
    public final TextStyleDefault textStyle;
    public final String title;
    public final String subtitle;

    public SurfaceComposable(Function0 onClick, String tag, float topPadding, long color, Function2 content, float spacing, TextStyleDefault textStyle, String title, String subtitle) {
        this.onClick = onClick;
        this.tag = tag;
        this.topPadding = topPadding;
        this.color = color;
        this.content = content;
        this.spacing = spacing;
        this.textStyle = textStyle;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        // The second argument carries the changed flags as a Number. With mask 3, a value of 2
        // gives paramsMayHaveChanged false and force 0, a value of 3 gives true and force 1, and a
        // value of 0 gives true and force 0. When R returns false, the whole body is skipped
        // through skipToGroupEnd.
        int intValue = ((Number) obj).intValue();
        boolean paramsMayHaveChanged = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        if (composerImpl.R(forceFlag, paramsMayHaveChanged)) {
            Modifier fullWidth = androidx.compose.foundation.layout.d_2.v(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
            Function0 clickAction = this.onClick;
            boolean actionChanged = composerImpl.changed(clickAction);
            Object remembered = composerImpl.rememberedValue();
            // Reuse the remembered click handler unless the action changed
            if (actionChanged || remembered == Composer.Companion.getEmpty()) {
                // Empty also means no value has been stored yet, as on first composition. The new
                // ActionInvoker is stored so that later passes with the same onClick reuse that
                // instance.
                remembered = new ActionInvoker(9, clickAction);
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier tagged = HeadsetUtils.withTag(androidx.compose.foundation.a.e(fullWidth, null, (Function0) remembered, 15), this.tag);
            // Dimensions are read from SupportTheme through this composer, so the padding and
            // corner radius come from the theme in effect for this pass.
            float horizontalPadding = SupportTheme.currentDimensions(composerImpl).horizontalPadding;
            float horizontalPadding1 = SupportTheme.currentDimensions(composerImpl).horizontalPadding;
            // The Surface content wraps a new ContentBlockLambda built from this pass's field
            // values inside a composable lambda.
            SurfaceKt.Surface_F_jzlyU(b4_2.j(androidx.compose.foundation.layout.a.p(tagged, horizontalPadding, this.topPadding, horizontalPadding1, 0.0f, 8), ButtonColorsFactory.create(SupportTheme.currentDimensions(composerImpl).cornerRadius)), null, 0L, 0L, null, 0.0f, ComposableLambdaKt.composableLambda(composerImpl, 1243406026, true, new ContentBlockLambda(this.color, this.content, this.spacing, this.textStyle, this.title, this.subtitle)), composerImpl, 1572864, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
