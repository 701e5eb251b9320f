/*
 * Two-argument composable callback that takes a c1.Composer and a boxed flags int. It forwards
 * them after four captured values: a long, a TextStyle, a Function2 and an int. Selector 0 routes
 * them to ProvideContentColorTextStyleKt and any other selector to TextFieldImplKt, keeping the
 * same argument order.
 */
package androidx.compose.material3.internal;

import y2.TextStyle;

import kotlin.jvm.functions.Function2;

public final class q_2 implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body invoke() runs.
    public final int p;
    public final long q;
    public final TextStyle r;
    public final Function2 s;
    public final int t;

    public q_2(long value, TextStyle textStyle, Function2 function, int flags, int selector) {
        p = selector;
        q = value;
        r = textStyle;
        s = function;
        t = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (p) {
            case 0: {
                c1.Composer composer = (c1.Composer) first;
                // A null or non-Integer second argument fails here, before either call is made.
                int flags = (Integer) second;
                return ProvideContentColorTextStyleKt.a(q, r, s, t, composer, flags);
            }
            default: {
                c1.Composer composer = (c1.Composer) first;
                int flags = (Integer) second;
                return TextFieldImplKt.e(q, r, s, t, composer, flags);
            }
        }
    }
}
