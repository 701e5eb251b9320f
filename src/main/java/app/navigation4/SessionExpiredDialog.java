package app.navigation4;

import app.dialogs.DialogDestination;

public final class SessionExpiredDialog extends DialogDestination {
    /**
     * Uses the one-argument superclass constructor, so no argument list is passed.
     */
    public static final SessionExpiredDialog INSTANCE = new SessionExpiredDialog("sessionExpiredDialog");

    public SessionExpiredDialog(String str) {
        super(str);
    }
}
