package app.navigation4;

import app.dialogs.DialogDestination;

public final class DeviceNotConnectedDialog extends DialogDestination {
    /**
     * Uses the one-argument superclass constructor, so no argument list is passed.
     */
    public static final DeviceNotConnectedDialog INSTANCE = new DeviceNotConnectedDialog("deviceNotConnectedDialog");

    public DeviceNotConnectedDialog(String str) {
        super(str);
    }
}
