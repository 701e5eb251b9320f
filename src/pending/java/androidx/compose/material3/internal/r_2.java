/*
 * Two-argument composable callback that forwards a captured long, object and int, with a
 * c1.Composer, to one of three calls. Each constructor fixes the selector itself, so callers
 * choose the behaviour by choosing a constructor rather than by passing a selector. The
 * long-and-Function2 constructor sets 0, the FloatProducer constructor sets 1 and the Context2
 * constructor sets 2.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

import app.context.Context2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.ui.compose.ComposeHelpers;

public final class r_2 implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body invoke() runs; set by the constructor used.
    public final int p;
    public final long q;
    public final Object s;
    public final int r;

    /**
     * s holds the Function2 that case 0 casts back before calling TextFieldImplKt.
     */
    public r_2(long value, Function2 function, int flags) {
        p = 0;
        q = value;
        s = function;
        r = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (p) {
            case 0: {
                c1.Composer composer = (c1.Composer) first;
                int flags = (Integer) second;
                Function2 action = (Function2) s;
                return TextFieldImplKt.d(q, action, r, composer, flags);
            }
            case 1: {
                c1.Composer composer = (c1.Composer) first;
                int flags = (Integer) second;
                FloatProducer action = (FloatProducer) s;
                // This call takes the stored object before the long, the reverse of the order used
                // in case 0.
                return PullToRefreshKt.d(action, q, r, composer, flags);
            }
            default: {
                c1.Composer composer = (c1.Composer) first;
                // This branch builds its flags with updateChangedFlags(1) and does not read the
                // second argument.
                int flags = c1.ComposerFlags.updateChangedFlags(1);
                Context2 content = (Context2) s;
                ComposeHelpers.themedDivider(content, q, composer, flags, r);
                // The branch returns Unit.INSTANCE itself instead of a result from the divider
                // call.
                return Unit.INSTANCE;
            }
        }
    }

    public r_2(FloatProducer floatProducer, long value, int flags) {
        p = 1;
        s = floatProducer;
        q = value;
        r = flags;
    }

    // The third argument is not stored.
    public r_2(Context2 context, long value, int ignored, int flags) {
        // Selector 2 sends invoke to the default branch, which casts s back to Context2.
        p = 2;
        s = context;
        q = value;
        r = flags;
    }
}
