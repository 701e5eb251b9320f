/*
 * Zero-argument callback that holds one captured state and returns a boolean from one of two
 * TextFieldImplKt calls picked by the selector. The primitive result is boxed to Boolean when
 * returned as Object.
 */
package androidx.compose.material3.internal;

import c1.ValueState;

import u.StateHolder;

public final class s_2 implements kotlin.jvm.functions.Function0 {
    // Selects which lambda body invoke() runs.
    public final int p;
    public final ValueState q;

    public s_2(StateHolder stateHolder, int selector) {
        p = selector;
        q = stateHolder;
    }

    @Override
    public final Object invoke() {
        boolean result;
        // Selector 0 takes the first check; any other value takes the second.
        switch (p) {
            case 0: {
                result = TextFieldImplKt.k(q);
                break;
            }
            default: {
                result = TextFieldImplKt.f(q);
                break;
            }
        }
        return result;
    }
}
