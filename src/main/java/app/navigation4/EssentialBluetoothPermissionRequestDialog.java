package app.navigation4;

import app.dialogs.DialogDestination;

public final class EssentialBluetoothPermissionRequestDialog extends DialogDestination {
    /**
     * Uses the one-argument superclass constructor, so no argument list is passed along.
     */
    public static final EssentialBluetoothPermissionRequestDialog INSTANCE = new EssentialBluetoothPermissionRequestDialog("essentialBluetoothPermissionRequestDialog");

    public EssentialBluetoothPermissionRequestDialog(String str) {
        super(str);
    }
}
