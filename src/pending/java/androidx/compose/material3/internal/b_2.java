/*
 * Zero-argument callback that returns the result of one of two static calls, picked by the
 * selector fixed at construction; selector 0 takes the first and any other value the second.
 */
package androidx.compose.material3.internal;

public final class b_2 implements kotlin.jvm.functions.Function0 {
    // Selects which lambda body invoke() runs.
    public final int p;

    public b_2(int selector) {
        p = selector;
    }

    @Override
    public final Object invoke() {
        switch (p) {
            case 0: return AccessibilityServiceStateProvider_androidKt.d();
                default: return BasicEdgeToEdgeDialog_androidKt.a();
        }
    }
}
