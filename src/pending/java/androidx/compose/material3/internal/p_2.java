/*
 * One-argument callback that holds three captured objects and, with the argument, feeds them to
 * one of five static calls picked by the selector. The objects are cast only in invoke, so each
 * case fixes what the constructor must receive. Cases 0 and 1 take a Session, a node and a Layout
 * with a MeasureScope argument. Case 2 takes a lifecycle object, a Function1 and a Function0. Case
 * 3 takes a String, a CoroutineScope and a TooltipState. The default takes a label position and
 * two states.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.TooltipState;
import androidx.lifecycle.x_2;

import c1.ValueState;
import androidx.compose.runtime.MutableState;
import c1.ImageListContinuation;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasureScope;
import l2.Layout;
import l2.Session;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class p_2 implements kotlin.jvm.functions.Function1 {
    // Selects which lambda body invoke() runs.
    public final int p;
    public final Object q;
    public final Object s;
    public final Object r;

    /**
     * The second argument goes to s and the third to r, so invoke reads the captured values in the
     * order q, s, r.
     */
    public p_2(Object first, Object second, Object third, int selector) {
        p = selector;
        q = first;
        s = second;
        r = third;
    }

    @Override
    public final Object invoke(Object arg) {
        // Selector 4 and any value outside 0 to 3 reach the text field branch.
        switch (p) {
            case 0: return DraggableAnchorsNode.g0((Session) q, (DraggableAnchorsNode) s, (Layout) r, (MeasureScope) arg);
            case 1: return DraggableAnchorsNodeV2.g0((Session) q, (DraggableAnchorsNodeV2) s, (Layout) r, (MeasureScope) arg);
            case 2: return AccessibilityServiceStateProvider_androidKt.b((x_2) q, (Function1) s, (Function0) r, (ImageListContinuation) arg);
            case 3: return BasicTooltipKt.d((String) q, (CoroutineScope) s, (TooltipState) r, (SemanticsPropertyReceiver) arg);
                default: return TextFieldImplKt.i((TextFieldLabelPosition) q, (ValueState) s, (MutableState) r, (u1.IntrinsicScope) arg);
        }
    }
}
