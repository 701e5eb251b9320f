/*
 * Builds three case-number tables when the class loads, each indexed by the ordinals of its own
 * enum: one for peer device kinds and two for the kinds of data read from a peer. The two data
 * tables number matching constants alike, so code switching on either enum can use the same
 * numbers 1 to 6. Slots for constants not assigned here stay 0.
 */
package nornelin.settings;

import com.jalbebex.miriza.nornelin.EarbudDataType;
import com.jalbebex.miriza.nornelin.EarbudPeerDeviceType;
import com.poly.devicesdk.enum_.RetrieveSettingPeerDeviceDataType;

// Ordinal lookup tables for switch statements; constants missing at runtime stay unmapped.
public abstract class ComponentSwitchMap {
    /**
     * Despite its name, this table is filled from EarbudPeerDeviceType ordinals, as the first
     * block of the static initializer shows.
     */
    public static final int[] $SwitchMap$com$jalbebex$miriza$nornelin$ComponentPeerDeviceType;
    public static final int[] $SwitchMap$com$jalbebex$miriza$nornelin$ComponentDataType;
    public static final int[] $SwitchMap$com$poly$devicesdk$enum_$RetrieveSettingPeerDeviceDataType;

    static {
        // Peer device kinds get 1 to 3: SelfDevice 1, PeerCC 2, PeerEarbud 3; any other ordinal
        // reads 0.
        int[] iArr = new int[EarbudPeerDeviceType.values().length];
        try {
            iArr[EarbudPeerDeviceType.SelfDevice.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[EarbudPeerDeviceType.PeerCC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[EarbudPeerDeviceType.PeerEarbud.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jalbebex$miriza$nornelin$ComponentPeerDeviceType = iArr;
        // The tables are built one after another in a single static block, and each is stored in
        // its field only after all of its slots are set.
        int[] iArr2 = new int[EarbudDataType.values().length];
        try {
            iArr2[EarbudDataType.TattooSN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EarbudDataType.FirmwareVersion.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EarbudDataType.TattooBC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EarbudDataType.UsbPid.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EarbudDataType.GenesGUID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EarbudDataType.SetId.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jalbebex$miriza$nornelin$ComponentDataType = iArr2;
        // Uses the same numbers as the EarbudDataType table for constants with matching names:
        // TattooSN and TATTOO_SN are both 1, and so on up to SetId and SET_ID at 6.
        int[] iArr3 = new int[RetrieveSettingPeerDeviceDataType.values().length];
        try {
            iArr3[RetrieveSettingPeerDeviceDataType.TATTOO_SN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[RetrieveSettingPeerDeviceDataType.FIRMWARE_VERSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[RetrieveSettingPeerDeviceDataType.TATTOO_BC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[RetrieveSettingPeerDeviceDataType.USB_PID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[RetrieveSettingPeerDeviceDataType.GENES_GUID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[RetrieveSettingPeerDeviceDataType.SET_ID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        // A missing constant in one enum leaves only that slot 0; the other tables and slots are
        // filled regardless, since each assignment has its own catch.
        $SwitchMap$com$poly$devicesdk$enum_$RetrieveSettingPeerDeviceDataType = iArr3;
    }
}
