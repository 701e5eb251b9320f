package app.navigation4;

import app.dialogs.DialogDestination;

public final class TurnOnLocationDialog extends DialogDestination {
    /**
     * Uses the one-argument superclass constructor, so no argument list is passed.
     */
    public static final TurnOnLocationDialog INSTANCE = new TurnOnLocationDialog("turnOnLocationDialog");

    public TurnOnLocationDialog(String str) {
        super(str);
    }
}
