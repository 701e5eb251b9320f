/*
 * Two-argument callback without captured state. The selector decides whether the pair is read as a
 * ScrollAnchor and an AnchoredDraggableState or as two Rect values, and the matching static call's
 * result is returned.
 */
package androidx.compose.material3.internal;

import l1.ScrollAnchor;

import androidx.compose.ui.geometry.Rect;

public final class h_2 implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body invoke() runs.
    public final int p;

    public h_2(int selector) {
        p = selector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int selector = p;
        Object first = p1;
        Object second = p2;
        // Only 0 selects the anchor case; every other selector takes the Rect case.
        switch (selector) {
            case 0: {
                return AnchoredDraggableState$Companion.a((ScrollAnchor) first, (AnchoredDraggableState) second);
            }
            default: {
                return DropdownMenuPositionProvider.a((Rect) first, (Rect) second);
            }
        }
    }
}
