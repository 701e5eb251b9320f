/*
 * Zero-argument callback bound to one AnchoredDraggableState, which it passes to one of five
 * static calls picked by the selector. Selectors 0 to 3 each have their own case; 4 or any other
 * value reaches the default.
 */
package androidx.compose.material3.internal;

public final class i_2 implements kotlin.jvm.functions.Function0 {
    // Selects which lambda body invoke() runs.
    public final int p;
    public final AnchoredDraggableState q;

    /**
     * The selector alone chooses the behaviour; every invoke hands the same state object to
     * whichever call runs.
     */
    public i_2(AnchoredDraggableState state, int selector) {
        p = selector;
        q = state;
    }

    @Override
    public final Object invoke() {
        switch (p) {
            case 0: {
                return AnchoredDraggableState$anchoredDrag$2.f(q);
            }
            case 1: {
                return AnchoredDraggableState$anchoredDrag$4.f(q);
            }
            case 2: {
                return AnchoredDraggableState.a(q);
            }
            case 3: {
                return AnchoredDraggableState.f(q);
            }
            default: {
                return AnchoredDraggableState.c(q);
            }
        }
    }
}
