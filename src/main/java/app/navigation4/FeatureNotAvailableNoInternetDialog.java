package app.navigation4;

import app.dialogs.DialogDestination;

public final class FeatureNotAvailableNoInternetDialog extends DialogDestination {
    /**
     * Uses the one-argument superclass constructor, so no argument list is passed along.
     */
    public static final FeatureNotAvailableNoInternetDialog INSTANCE = new FeatureNotAvailableNoInternetDialog("featureNotAvailableNoInternetDialog");

    public FeatureNotAvailableNoInternetDialog(String str) {
        super(str);
    }
}
