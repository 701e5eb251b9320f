/*
 * One-argument callback bound to a ValueState. Given a PlaceableHost, it returns the result of one
 * of three helpers named for placeholder, prefix and suffix decoration. Selectors 0 and 1 pick the
 * first two; any other value picks the suffix helper.
 */
package androidx.compose.material3.internal;

import c1.ValueState;

import v1.PlaceableHost;

public final class v_2 implements kotlin.jvm.functions.Function1 {
    // Selects which lambda body invoke() runs.
    public final int p;
    public final ValueState q;

    public v_2(ValueState state, int selector) {
        p = selector;
        q = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (p) {
            case 0: return TextFieldImplKt$CommonDecorationBox$3$decoratedPlaceholder$1.a(q, (PlaceableHost) arg);
            case 1: return TextFieldImplKt$CommonDecorationBox$3$decoratedPrefix$1.a(q, (PlaceableHost) arg);
                default: return TextFieldImplKt$CommonDecorationBox$3$decoratedSuffix$1.a(q, (PlaceableHost) arg);
        }
    }
}
