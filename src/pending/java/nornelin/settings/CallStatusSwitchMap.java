/*
 * Gives the six CallStatusEventState constants case numbers 1 to 6, in the order idle, active,
 * ringing, dialing, active and ringing, on hold.
 */
package nornelin.settings;

import com.poly.devicesdk.enum_.CallStatusEventState;

// Ordinal lookup table for switch statements; constants missing at runtime stay unmapped.
public abstract class CallStatusSwitchMap {
    public static final int[] $SwitchMap$com$poly$devicesdk$enum_$CallStatusEventState;

    static {
        // All slots start at 0, and every assignment below sits in its own try, so one missing
        // constant leaves only its own slot at 0.
        int[] iArr = new int[CallStatusEventState.values().length];
        try {
            iArr[CallStatusEventState.CALL_STATUS_IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CallStatusEventState.CALL_STATUS_ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CallStatusEventState.CALL_STATUS_RINGING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CallStatusEventState.CALL_STATUS_DIALING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            // CALL_STATUS_ACTIVE_AND_RINGING has its own number, 5, apart from ACTIVE at 2 and
            // RINGING at 3, so a switch cannot treat it as either of them.
            iArr[CallStatusEventState.CALL_STATUS_ACTIVE_AND_RINGING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CallStatusEventState.CALL_STATUS_ON_HOLD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        // Stored once after all six assignments, so readers of the field see the finished table.
        $SwitchMap$com$poly$devicesdk$enum_$CallStatusEventState = iArr;
    }
}
