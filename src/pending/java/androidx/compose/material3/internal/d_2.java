/*
 * Zero-argument callback that keeps two captured objects and, on each invoke, passes them to one
 * of four static calls picked by the selector. Case 1 passes the second object without a cast; the
 * other cases cast both. The stored objects must therefore match the types the chosen case
 * expects.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.material3.TooltipState;

import kotlinx.coroutines.CoroutineScope;

public final class d_2 implements kotlin.jvm.functions.Function0 {
    // Selects which lambda body invoke() runs.
    public final int p;
    public final Object q;
    public final Object r;

    public d_2(int selector, Object first, Object second) {
        p = selector;
        q = first;
        r = second;
    }

    @Override
    public final Object invoke() {
        switch (p) {
            case 0: return AccessibilityServiceStateProvider_androidKt.g((Listener) q, (AccessibilityManager) r);
            case 1: return AnchoredDraggableState.e((AnchoredDraggableState) q, r);
            case 2: return AnimatedShapeKt.a((wq.Scroller) q, (m0.ButtonColorsHolder) r);
                default: return BasicTooltipKt.c((CoroutineScope) q, (TooltipState) r);
        }
    }
}
