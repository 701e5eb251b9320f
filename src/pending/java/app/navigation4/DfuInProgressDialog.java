package app.navigation4;

import app.dialogs.DialogDestination;

public final class DfuInProgressDialog extends DialogDestination {
    /**
     * Passes deviceUuidArgs through the two-argument superclass constructor.
     */
    public static final DfuInProgressDialog INSTANCE = new DfuInProgressDialog("dfuInProgressDialog", NavigationRoutesKt.deviceUuidArgs);

    public DfuInProgressDialog(Object obj, Object list) {
        super(obj, list);
    }
}
