/*
 * Builds a table once, at class load, indexed by BluetoothPermissionsRequestAction ordinal: cancel
 * maps to 1, accept to 2 and rationale accept to 3, and any other ordinal stays 0.
 */
package app.ui.launch;

import com.jalbebex.miriza.ui.BluetoothPermissionsRequestAction;

public abstract class BluetoothPermissionsRequestActionMapping {

    public static final int[] $SwitchMap$com$jalbebex$miriza$ui$BluetoothPermissionsRequestAction;

    static {
        int[] is = new int[BluetoothPermissionsRequestAction.values().length];
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only that slot at 0.
        try {
            is[BluetoothPermissionsRequestAction.ESSENTIAL_PERMISSIONS_REQUEST_CANCEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BluetoothPermissionsRequestAction.ESSENTIAL_PERMISSIONS_REQUEST_ACCEPT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BluetoothPermissionsRequestAction.PERMISSIONS_RATIONALE_ACCEPT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalbebex$miriza$ui$BluetoothPermissionsRequestAction = is;
    }
}
