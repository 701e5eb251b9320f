package app.navigation4;

import app.dialogs.DialogDestination;

public final class DefaultSettingsRestoredDialog extends DialogDestination {
    /**
     * Uses the one-argument superclass constructor, so no argument list is passed.
     */
    public static final DefaultSettingsRestoredDialog INSTANCE = new DefaultSettingsRestoredDialog("defaultSettingsRestoredDialog");

    public DefaultSettingsRestoredDialog(String str) {
        super(str);
    }
}
