/*
 * Two-argument composable callback that takes a c1.Composer and a boxed int of flags. It forwards
 * them, after four captured values, to one of two BackHandler_androidKt calls. The captured
 * boolean and both ints pass through unchanged. The stored function is cast to Function0 or
 * Function2 according to the selector, so construction must pair the function type with the
 * selector.
 */
package androidx.compose.material3.internal;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class j implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body invoke() runs.
    public final int p;
    public final boolean q;
    public final op.FunctionType t;
    public final int r;
    public final int s;

    public j(boolean flag, op.FunctionType function, int first, int second, int selector) {
        p = selector;
        q = flag;
        t = function;
        r = first;
        s = second;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (p) {
            case 0: {
                c1.Composer composer = (c1.Composer) first;
                // Unboxing throws NullPointerException for a null second argument and
                // ClassCastException for one that is not an Integer.
                int flags = (Integer) second;
                // t must be a Function0 for selector 0 and a Function2 for any other selector.
                Function0 action = (Function0) t;
                return BackHandler_androidKt.b(q, action, r, s, composer, flags);
            }
            default: {
                c1.Composer composer = (c1.Composer) first;
                int flags = (Integer) second;
                Function2 action = (Function2) t;
                return BackHandler_androidKt.a(q, action, r, s, composer, flags);
            }
        }
    }
}
