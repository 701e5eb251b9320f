package app.navigation4;

import app.dialogs.DialogDestination;

public final class DfuNotReadyDialog extends DialogDestination {
    /**
     * Uses the one-argument superclass constructor, so no argument list is passed.
     */
    public static final DfuNotReadyDialog INSTANCE = new DfuNotReadyDialog("dfuNotReadyDialog");

    public DfuNotReadyDialog(String str) {
        super(str);
    }
}
