/*
 * Three-argument callback with no captured state that casts its arguments to Session,
 * DeviceStatus2 and PlacementScope and passes them to one of two AccessibilityUtilKt calls.
 */
package androidx.compose.material3.internal;

import l2.DeviceStatus2;
import l2.Session;

import androidx.compose.ui.layout.Placeable.PlacementScope;

public final class f_2 implements cq.Function3 {
    // Selects which lambda body invoke() runs.
    public final int p;

    public f_2(int selector) {
        p = selector;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int selector = p;
        // All three casts run before the switch, so a wrongly typed argument fails with
        // ClassCastException whichever branch the selector picks.
        Session measure = (Session) p1;
        DeviceStatus2 constraints = (DeviceStatus2) p2;
        PlacementScope placement = (PlacementScope) p3;
        switch (selector) {
            case 0: return AccessibilityUtilKt.f(measure, constraints, placement);
                default: return AccessibilityUtilKt.d(measure, constraints, placement);
        }
    }
}
