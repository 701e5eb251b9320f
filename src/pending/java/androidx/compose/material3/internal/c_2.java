/*
 * One-argument callback that keeps two captured objects and passes them, with the invocation
 * argument, to one of four static calls picked by the selector. The objects are stored as Object
 * and cast only when invoke runs. A selector paired with the wrong captured types therefore fails
 * there with a ClassCastException, not at construction.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.material3.TooltipState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

public final class c_2 implements kotlin.jvm.functions.Function1 {
    // Selects which lambda body invoke() runs.
    public final int p;
    public final Object q;
    public final Object r;

    public c_2(int selector, Object first, Object second) {
        p = selector;
        q = first;
        r = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Values 0 to 2 each have their own case; 3 and any other selector use the last branch.
        switch (p) {
            case 0: return AccessibilityServiceStateProvider_androidKt.e((Listener) q, (AccessibilityManager) r, (androidx.lifecycle.q_2) arg);
            case 1: return BasicTooltipKt.e((CoroutineScope) q, (TooltipState) r, (t1.Scope) arg);
            case 2: return TextFieldImplKt.c((Measurable) q, (Constraints) r, (x1.DrawScope) arg);
                default: return TextFieldImplKt.h((Placeable) q, (Constraints) r, (s1.Density) arg);
        }
    }
}
