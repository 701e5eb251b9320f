/*
 * One-argument callback that hands a Layout and an integer index, both captured at construction,
 * to one of two AccessibilityUtilKt calls together with the MeasureScope it receives.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.MeasureScope;
import l2.Layout;

public final class e_2 implements kotlin.jvm.functions.Function1 {
    // Selects which lambda body invoke() runs.
    public final int p;
    public final int r;
    public final Layout q;

    /**
     * Argument order differs from field order: the index comes first but is stored in r, and the
     * selector comes second.
     */
    public e_2(int index, int selector, Layout layout) {
        p = selector;
        q = layout;
        r = index;
    }

    @Override
    public final Object invoke(Object arg) {
        // Selector 0 takes the first call; any other value takes the second.
        switch (p) {
            case 0: {
                int index = r;
                return AccessibilityUtilKt.e(q, index, (MeasureScope) arg);
            }
            default: {
                int index = r;
                return AccessibilityUtilKt.b(q, index, (MeasureScope) arg);
            }
        }
    }
}
