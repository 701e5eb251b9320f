package app.navigation4;

import app.dialogs.DialogDestination;

public final class SupportLoginDialog extends DialogDestination {
    /**
     * Passes analyticsOriginArgs through the two-argument superclass constructor.
     */
    public static final SupportLoginDialog INSTANCE = new SupportLoginDialog("supportLoginDialog", NavigationRoutesKt.analyticsOriginArgs);

    public SupportLoginDialog(Object obj, Object list) {
        super(obj, list);
    }
}
