package app.navigation4;

import app.dialogs.DialogDestination;

public final class SettingUnavailableDialog extends DialogDestination {
    /**
     * Uses the one-argument superclass constructor, so no argument list is passed.
     */
    public static final SettingUnavailableDialog INSTANCE = new SettingUnavailableDialog("settingUnavailableDialog");

    public SettingUnavailableDialog(String str) {
        super(str);
    }
}
