/*
 * Builds a lookup table, indexed by DfuDeviceType ordinal, that turns MAIN_DEVICE, CHARGE_CASE and
 * CHARGE_STAND into the case numbers 1, 2 and 3 for switch statements that read it.
 */
package app.dfu4;

import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType;

public abstract class DfuDeviceTypeSwitchMap {
    public static final int[] $SwitchMap$com$jalbebex$miriza$lens$model$dfu$DfuDeviceType;

    static {
        // The array is sized to every constant, so any constant not assigned below keeps 0 and
        // matches no case.
        int[] map = new int[DfuDeviceType.values().length];
        // Constants missing at runtime are left unmapped.
        try {
            map[DfuDeviceType.MAIN_DEVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DfuDeviceType.CHARGE_CASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DfuDeviceType.CHARGE_STAND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalbebex$miriza$lens$model$dfu$DfuDeviceType = map;
    }
}
