package app.navigation4;

import app.dialogs.DialogDestination;

public final class PpipDialog extends DialogDestination {
    /**
     * Passes popBackRouteArgs through the two-argument superclass constructor.
     */
    public static final PpipDialog INSTANCE = new PpipDialog("PPIPDialog", NavigationRoutesKt.popBackRouteArgs);

    public PpipDialog(Object obj, Object list) {
        super(obj, list);
    }
}
