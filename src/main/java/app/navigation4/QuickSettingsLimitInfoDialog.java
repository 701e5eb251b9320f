package app.navigation4;

import app.dialogs.DialogDestination;

public final class QuickSettingsLimitInfoDialog extends DialogDestination {
    /**
     * Uses the one-argument superclass constructor, so no argument list is passed.
     */
    public static final QuickSettingsLimitInfoDialog INSTANCE = new QuickSettingsLimitInfoDialog("quickSettingsLimitInfoDialog");

    public QuickSettingsLimitInfoDialog(String str) {
        super(str);
    }
}
