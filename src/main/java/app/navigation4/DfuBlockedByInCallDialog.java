package app.navigation4;

import app.dialogs.DialogDestination;

public final class DfuBlockedByInCallDialog extends DialogDestination {
    /**
     * Uses the one-argument superclass constructor, so no argument list is passed.
     */
    public static final DfuBlockedByInCallDialog INSTANCE = new DfuBlockedByInCallDialog("dfuBlockedByInCallDialog");

    public DfuBlockedByInCallDialog(String str) {
        super(str);
    }
}
