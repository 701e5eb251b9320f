package app.navigation4;

import app.dialogs.DialogDestination;

public final class SettingUnavailableInCallDialog extends DialogDestination {
    /**
     * Uses the one-argument superclass constructor, so no argument list is passed.
     */
    public static final SettingUnavailableInCallDialog INSTANCE = new SettingUnavailableInCallDialog("settingUnavailableInCallDialog");

    public SettingUnavailableInCallDialog(String str) {
        super(str);
    }
}
