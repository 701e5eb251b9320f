/*
 * One-argument callback that holds one captured object, casts it according to the selector and
 * passes it, with the invocation argument, to one of four static calls. Cases 0 and 1 expect an
 * ImageListContinuation argument, case 2 expects a SemanticsNode, and the default expects a
 * MeasureScope.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TooltipState;

import c1.ImageListContinuation;

import androidx.compose.ui.layout.MeasureScope;
import l2.Layout;

import androidx.compose.ui.semantics.SemanticsNode;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class k_2 implements kotlin.jvm.functions.Function1 {
    // Selects which lambda body invoke() runs.
    public final int p;
    public final Object q;

    public k_2(Object captured, int selector) {
        p = selector;
        q = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any selector other than 0, 1 and 2 runs the Layout case.
        switch (p) {
            case 0: return BasicEdgeToEdgeDialog_androidKt.b((DialogWrapper) q, (ImageListContinuation) arg);
            case 1: return BasicTooltipKt.g((TooltipState) q, (ImageListContinuation) arg);
            case 2: return ChildSemanticsNode.g0((SemanticsPropertyReceiver) q, (SemanticsNode) arg);
                default: return TextFieldImplKt.b((Layout) q, (MeasureScope) arg);
        }
    }
}
