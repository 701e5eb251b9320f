/*
 * Gives the DfuDeviceType constants small case numbers, 1 to 3, for switches that cover main
 * device, charge case and charge stand.
 */
package app.dfu3;

import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType;

// Ordinal lookup table for switch statements; constants missing at runtime stay unmapped.
public abstract class DfuAllDeviceTypeSwitchMap {
    public static final int[] $SwitchMap$com$jalbebex$miriza$lens$model$dfu$DfuDeviceType;

    static {
        // Sized from the enum when the class loads, so every slot not assigned below stays 0, a
        // number none of these cases use.
        int[] iArr = new int[DfuDeviceType.values().length];
        try {
            iArr[DfuDeviceType.MAIN_DEVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DfuDeviceType.CHARGE_CASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Indexing by ordinal ties each slot to the enum's runtime order: whatever position
            // CHARGE_STAND has, its slot holds 3.
            iArr[DfuDeviceType.CHARGE_STAND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jalbebex$miriza$lens$model$dfu$DfuDeviceType = iArr;
    }
}
