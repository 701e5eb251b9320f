package app.navigation4;

import app.dialogs.DialogDestination;

public final class EnableLocationDialog extends DialogDestination {
    /**
     * Uses the one-argument superclass constructor, so no argument list is passed.
     */
    public static final EnableLocationDialog INSTANCE = new EnableLocationDialog("enableLocationDialog");

    public EnableLocationDialog(String str) {
        super(str);
    }
}
