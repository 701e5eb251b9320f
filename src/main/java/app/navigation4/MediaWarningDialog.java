package app.navigation4;

import app.dialogs.DialogDestination;

public final class MediaWarningDialog extends DialogDestination {
    /**
     * Uses the one-argument superclass constructor, so no argument list is passed.
     */
    public static final MediaWarningDialog INSTANCE = new MediaWarningDialog("mediaWarningDialog");

    public MediaWarningDialog(String str) {
        super(str);
    }
}
