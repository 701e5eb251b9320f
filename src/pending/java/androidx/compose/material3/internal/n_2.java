/*
 * One-argument callback that passes a captured String and the received SemanticsPropertyReceiver
 * to a tooltip call for selector 0 or to a text field call for any other selector.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class n_2 implements kotlin.jvm.functions.Function1 {
    // Selects which lambda body invoke() runs.
    public final int p;
    public final String q;

    public n_2(String text, int selector) {
        p = selector;
        q = text;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (p) {
            case 0: return BasicTooltipKt$TooltipPopup$2.a(q, (SemanticsPropertyReceiver) arg);
                default: return TextFieldImplKt.g(q, (SemanticsPropertyReceiver) arg);
        }
    }
}
