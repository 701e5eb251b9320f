/*
 * Gives case numbers only to the two charging device types, so MAIN_DEVICE and any other constant
 * read 0 in this table.
 */
package app.dfu3;

import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType;

// Ordinal lookup table for switch statements; constants missing at runtime stay unmapped.
public abstract class DfuChargeDeviceTypeSwitchMap {
    public static final int[] $SwitchMap$com$jalbebex$miriza$lens$model$dfu$DfuDeviceType;

    static {
        int[] iArr = new int[DfuDeviceType.values().length];
        try {
            // Numbering starts again at 1 here: CHARGE_CASE is 1 in this table but 2 in the table
            // that covers all device types.
            iArr[DfuDeviceType.CHARGE_CASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DfuDeviceType.CHARGE_STAND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jalbebex$miriza$lens$model$dfu$DfuDeviceType = iArr;
    }
}
