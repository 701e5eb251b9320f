package app.navigation4;

import app.dialogs.DialogDestination;

public final class BluetoothPermissionRationaleDialog extends DialogDestination {
    /**
     * Uses the one-argument superclass constructor, so no argument list is passed.
     */
    public static final BluetoothPermissionRationaleDialog INSTANCE = new BluetoothPermissionRationaleDialog("bluetoothPermissionRationaleDialog");

    public BluetoothPermissionRationaleDialog(String str) {
        super(str);
    }
}
