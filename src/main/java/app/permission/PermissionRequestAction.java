/*
 * When invoked, forwards one fixed BluetoothPermissionsRequestAction to a SplashPermissionHandler,
 * with $classId choosing the action. Id 0 sends the essential-permissions cancel, id 1 sends the
 * essential-permissions accept, and any other value sends the rationale accept.
 */
package app.permission;

import com.jalbebex.miriza.ui.BluetoothPermissionsRequestAction;

import app.ui.launch.SplashPermissionHandler;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PermissionRequestAction implements Function0<Unit> {
    /**
     * Any id other than 0 or 1, including a negative one, falls through to the rationale-accept
     * branch.
     */
    public final int $classId;
    public final SplashPermissionHandler callback;

    public PermissionRequestAction(SplashPermissionHandler splashPermissionHandler, int classId) {
        this.$classId = classId;
        this.callback = splashPermissionHandler;
    }

    @Override
    public final Unit invoke() {
        int i = this.$classId;
        SplashPermissionHandler splashPermissionHandler = this.callback;
        switch (i) {
            case 0:
                splashPermissionHandler.invoke(BluetoothPermissionsRequestAction.ESSENTIAL_PERMISSIONS_REQUEST_CANCEL);
                return Unit.INSTANCE;
            case 1:
                splashPermissionHandler.invoke(BluetoothPermissionsRequestAction.ESSENTIAL_PERMISSIONS_REQUEST_ACCEPT);
                return Unit.INSTANCE;
            default:
                splashPermissionHandler.invoke(BluetoothPermissionsRequestAction.PERMISSIONS_RATIONALE_ACCEPT);
                return Unit.INSTANCE;
        }
    }
}
