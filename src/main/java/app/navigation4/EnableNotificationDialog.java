package app.navigation4;

import app.dialogs.DialogDestination;

public final class EnableNotificationDialog extends DialogDestination {
    /**
     * Uses the one-argument superclass constructor, so no argument list is passed.
     */
    public static final EnableNotificationDialog INSTANCE = new EnableNotificationDialog("enableNotificationDialog");

    public EnableNotificationDialog(String str) {
        super(str);
    }
}
