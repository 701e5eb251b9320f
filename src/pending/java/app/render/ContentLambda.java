/*
 * Composable content function that renders childContent through a decorator. It holds eighteen
 * constructor values. invoke reads the composer and flag arguments, and when composerImpl.R
 * accepts them it gathers the other seventeen values into an x_2, wraps that with k1.d_2.d under a
 * fixed key, and hands it to the decorator's Decoration. When R declines, it calls U and
 * Decoration is not called.
 */
package app.render;

import app.coroutines.w2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.render.a0_2;
import app.render.d0_2;
import app.render.j1_2;
import app.render.x_2;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    /**
     * May be null; invoke then uses a0_2.b, so callers need not supply a decorator.
     */
    public final w0.g_2 decorator;
    public final w0.j scope;
    public final x0.u0_2 theme;
    public final y2.o0_2 localeSource;
    public final boolean enabled;
    public final boolean animated;
    public final x0.x0_2 layout;
    public final y0.z_2 keyboardState;
    public final v1.o_2 pointerInput;
    public final boolean focused;
    public final boolean clipped;
    public final w.l1_2 navigator;
    public final w2_2 saveableState;
    public final t0.g_2 animationSpec;
    public final b1.o_2 modifierChain;
    public final boolean hasSubtree;
    public final Function2 childContent;
    public final j1_2 viewModel;

    public ContentLambda(w0.g_2 decorator, w0.j scope, x0.u0_2 theme, y2.o0_2 localeSource, boolean enabled, boolean animated, x0.x0_2 layout, y0.z_2 keyboardState, v1.o_2 pointerInput, boolean focused, boolean clipped, w.l1_2 navigator, w2_2 saveableState, t0.g_2 animationSpec, b1.o_2 modifierChain, boolean hasSubtree, Function2 childContent, j1_2 viewModel) {
        this.decorator = decorator;
        this.scope = scope;
        this.theme = theme;
        this.localeSource = localeSource;
        this.enabled = enabled;
        this.animated = animated;
        this.layout = layout;
        this.keyboardState = keyboardState;
        this.pointerInput = pointerInput;
        this.focused = focused;
        this.clipped = clipped;
        this.navigator = navigator;
        this.saveableState = saveableState;
        this.animationSpec = animationSpec;
        this.modifierChain = modifierChain;
        this.hasSubtree = hasSubtree;
        this.childContent = childContent;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerIm = (Composer) composer;
        int intValue = ((Number) flags).intValue();
        // Only the low two bits matter here: flags 2 (binary 10) give changed false, while 0, 1 or
        // 3 give true. forceFlag keeps bit 0 alone, so flags 3 yields forceFlag 1.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        c1.t_2 composerImpl = (c1.t_2) composerIm;
        if (composerImpl.R(forceFlag, changed)) {
            // The null check works on a local copy, so the field stays null and the fallback is
            // taken again on every call.
            w0.g_2 decorator = this.decorator;
            if (decorator == null) {
                // Reads d0_2.b so that class is initialized before the default decorator is taken.
                int initMarker = d0_2.b;
                decorator = a0_2.b;
            }
            Function2 childContent = this.childContent;
            j1_2 viewModel = this.viewModel;
            w0.j scope = this.scope;
            x0.u0_2 theme = this.theme;
            y2.o0_2 localeSource = this.localeSource;
            boolean enabled = this.enabled;
            boolean animated = this.animated;
            x0.x0_2 layout = this.layout;
            y0.z_2 keyboardState = this.keyboardState;
            v1.o_2 pointerInput = this.pointerInput;
            boolean focused = this.focused;
            boolean clipped = this.clipped;
            w.l1_2 navigator = this.navigator;
            w2_2 saveableState = this.saveableState;
            t0.g_2 animationSpec = this.animationSpec;
            b1.o_2 modifierChain = this.modifierChain;
            boolean hasSubtree = this.hasSubtree;
            // The x_2 takes every field except decorator, in constructor order with the first left
            // out; the key 1969169726 and the trailing 6 are passed as they are.
            decorator.Decoration(k1.d_2.d(1969169726, new x_2(scope, theme, localeSource, enabled, animated, layout, keyboardState, pointerInput, focused, clipped, navigator, saveableState, animationSpec, modifierChain, hasSubtree, childContent, viewModel), composerImpl), composerImpl, 6);
        } else {
            composerImpl.U();
        }
        // Both branches return Unit.INSTANCE, so callers get no value from either path.
        return Unit.INSTANCE;
    }
}
