/*
 * Stateless one-argument callback that covers eight static calls: one for each selector from 0 to
 * 6, plus a default for every other value. The expected argument type depends on the case. It is a
 * SemanticsPropertyReceiver for 0, 2, 3 and 6, a lifecycle object for 1, any Object for 4 and 5,
 * and a SemanticsNode otherwise.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.semantics.SemanticsNode;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class m_2 implements kotlin.jvm.functions.Function1 {
    // Selects which lambda body invoke() runs.
    public final int p;

    public m_2(int selector) {
        p = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (p) {
            case 0: return BasicEdgeToEdgeDialog_androidKt$BasicEdgeToEdgeDialog$dialog$1$1$1.a((SemanticsPropertyReceiver) arg);
            case 1: return AccessibilityServiceStateProvider_androidKt.c((androidx.lifecycle.q_2) arg);
            case 2: return AccessibilityUtilKt.c((SemanticsPropertyReceiver) arg);
            case 3: return AccessibilityUtilKt.a((SemanticsPropertyReceiver) arg);
            // Cases 4 and 5 pass the argument without a cast, so no ClassCastException can arise
            // in this method for them.
            case 4: return AnchoredDraggableState.b(arg);
            case 5: return AnchoredDraggableState.d(arg);
            case 6: return ChildParentSemanticsKt.a((SemanticsPropertyReceiver) arg);
                default: return ChildSemanticsNode.h0((SemanticsNode) arg);
        }
    }
}
