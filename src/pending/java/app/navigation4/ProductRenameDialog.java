package app.navigation4;

import app.dialogs.DialogDestination;

public final class ProductRenameDialog extends DialogDestination {
    /**
     * Passes deviceNameAndUuidArgs through the two-argument superclass constructor.
     */
    public static final ProductRenameDialog INSTANCE = new ProductRenameDialog("productRenameDialog", NavigationRoutesKt.deviceNameAndUuidArgs);

    public ProductRenameDialog(Object obj, Object list) {
        super(obj, list);
    }
}
