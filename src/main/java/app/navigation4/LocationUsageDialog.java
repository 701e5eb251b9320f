package app.navigation4;

import app.dialogs.DialogDestination;

public final class LocationUsageDialog extends DialogDestination {
    /**
     * Uses the one-argument superclass constructor, so no argument list is passed.
     */
    public static final LocationUsageDialog INSTANCE = new LocationUsageDialog("locationUsageDialog");

    public LocationUsageDialog(String str) {
        super(str);
    }
}
