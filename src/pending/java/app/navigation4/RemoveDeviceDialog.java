package app.navigation4;

import app.dialogs.DialogDestination;

public final class RemoveDeviceDialog extends DialogDestination {
    /**
     * Passes deviceUuidArgs through the two-argument superclass constructor.
     */
    public static final RemoveDeviceDialog INSTANCE = new RemoveDeviceDialog("removeDeviceDialog", NavigationRoutesKt.deviceUuidArgs);

    public RemoveDeviceDialog(Object obj, Object list) {
        super(obj, list);
    }
}
