/*
 * Gives the two AncTransparencyCapabilitiesMode constants case numbers 1 and 2, so a switch can
 * tell ANC modes from transparency modes.
 */
package nornelin.settings;

import com.jalbebex.miriza.dsdk.nornelin.message.AncTransparencyCapabilitiesMode;

// Ordinal lookup table for switch statements; constants missing at runtime stay unmapped.
public abstract class AncModeSwitchMap {
    public static final int[] $SwitchMap$com$jalbebex$miriza$dsdk$nornelin$message$AncTransparencyCapabilitiesMode;

    static {
        // Every slot starts at 0, so any other constant the enum has at runtime reads 0 and
        // matches neither of these numbers.
        int[] iArr = new int[AncTransparencyCapabilitiesMode.values().length];
        try {
            iArr[AncTransparencyCapabilitiesMode.ANC_MODES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AncTransparencyCapabilitiesMode.TRANSPARENCY_MODES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jalbebex$miriza$dsdk$nornelin$message$AncTransparencyCapabilitiesMode = iArr;
    }
}
