/*
 * Builds two case-number tables in one static block: one for the side of a peer device (unknown,
 * right, left) and one for its connection status (disconnected, connected). Each table is indexed
 * by ordinals of its own enum, and slots not assigned here stay 0.
 */
package nornelin.settings;

import com.poly.devicesdk.enum_.PeerConnectSettingStatus;
import com.poly.devicesdk.enum_.PeerConnectStatusSettingDevice;

// Ordinal lookup tables for switch statements; constants missing at runtime stay unmapped.
public abstract class PeerSettingSwitchMap {
    public static final int[] $SwitchMap$com$poly$devicesdk$enum_$PeerConnectStatusSettingDevice;
    public static final int[] $SwitchMap$com$poly$devicesdk$enum_$PeerConnectSettingStatus;

    static {
        // Side numbering matches the peer device type table elsewhere in this package:
        // UNKNOWN_DEVICE 1, RIGHT_DEVICE 2, LEFT_DEVICE 3.
        int[] iArr = new int[PeerConnectStatusSettingDevice.values().length];
        try {
            iArr[PeerConnectStatusSettingDevice.UNKNOWN_DEVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PeerConnectStatusSettingDevice.RIGHT_DEVICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PeerConnectStatusSettingDevice.LEFT_DEVICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Published before the second table is built; if building that table threw, class loading
        // fails as a whole.
        $SwitchMap$com$poly$devicesdk$enum_$PeerConnectStatusSettingDevice = iArr;
        // A separate array, so status numbers start again at 1 and do not clash with the side
        // numbers above.
        int[] iArr2 = new int[PeerConnectSettingStatus.values().length];
        try {
            // DISCONNECTED is 1 and CONNECTED is 2; any other status constant reads 0.
            iArr2[PeerConnectSettingStatus.DISCONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[PeerConnectSettingStatus.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$poly$devicesdk$enum_$PeerConnectSettingStatus = iArr2;
    }
}
