/*
 * Gives PeerConnectionStatus.PeerDeviceType constants case numbers: UNKNOWN 1, RIGHT_EARBUD 2,
 * LEFT_EARBUD 3.
 */
package nornelin.settings;

import com.jalbebex.miriza.nornelin.model.PeerConnectionStatus;

// Ordinal lookup table for switch statements; constants missing at runtime stay unmapped.
public abstract class PeerDeviceTypeSwitchMap {
    public static final int[] $SwitchMap$com$jalbebex$miriza$nornelin$model$PeerConnectionStatus$PeerDeviceType;

    static {
        // The table length follows the enum at runtime, so any added constants get slots that stay
        // 0.
        int[] iArr = new int[PeerConnectionStatus.PeerDeviceType.values().length];
        try {
            // UNKNOWN is a real constant with its own case number 1, distinct from the 0 that
            // unassigned slots keep.
            iArr[PeerConnectionStatus.PeerDeviceType.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PeerConnectionStatus.PeerDeviceType.RIGHT_EARBUD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PeerConnectionStatus.PeerDeviceType.LEFT_EARBUD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jalbebex$miriza$nornelin$model$PeerConnectionStatus$PeerDeviceType = iArr;
    }
}
