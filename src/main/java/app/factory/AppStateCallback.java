package app.factory;

import com.jalbebex.miriza.ui.screens.EnabledState;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.jalbebex.miriza.ui.MainActivity;
import androidx.compose.runtime.MutableState;
import com.jalbebex.miriza.LensApp;
import kotlin.Unit;

public final class AppStateCallback
implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final LensApp app;

    public AppStateCallback(LensApp app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override public final Object invoke(Object object) {
        com.google.android.play.core.appupdate.AppUpdateInfo menuEvent;
        switch (kind) {
            case 0: {
                // kind 0 writes a new EnabledState only when the flag differs from the current
                // one, so repeating an equal value leaves the state untouched.
                boolean isConnected = (Boolean) object;
                MutableState<EnabledState> sink = app.getConnectionState();
                if (isConnected != sink.getValue().getEnabled()) {
                    sink.setValue(new EnabledState(isConnected));
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 is the update check once the network is up: an update the
            // store offers is started through the main activity's in-app update, as at its start.
            default: {
                menuEvent = (com.google.android.play.core.appupdate.AppUpdateInfo) object;
                LensApp app = this.app;
                android.app.Activity current = app.getActivityTracker().get().getCurrentActivity();
                if (menuEvent.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && current instanceof MainActivity) {
                    MainActivity main = (MainActivity) current;
                    main.getInAppUpdateManager().checkForUpdate(main.getUpdateFlowLauncher());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
