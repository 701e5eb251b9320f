package app.navigation4;

import app.dialogs.DialogDestination;

public final class MediaErrorDialog extends DialogDestination {
    /**
     * Uses the one-argument superclass constructor, so no argument list is passed.
     */
    public static final MediaErrorDialog INSTANCE = new MediaErrorDialog("mediaErrorDialogDialog");

    public MediaErrorDialog(String str) {
        super(str);
    }
}
