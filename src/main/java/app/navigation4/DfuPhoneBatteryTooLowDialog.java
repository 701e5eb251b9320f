package app.navigation4;

import app.dialogs.DialogDestination;

public final class DfuPhoneBatteryTooLowDialog extends DialogDestination {
    /**
     * Uses the one-argument superclass constructor, so no argument list is passed.
     */
    public static final DfuPhoneBatteryTooLowDialog INSTANCE = new DfuPhoneBatteryTooLowDialog("dfuPhoneBatteryTooLowDialog");

    public DfuPhoneBatteryTooLowDialog(String str) {
        super(str);
    }
}
