package app.factory;

import com.jalbebex.miriza.ui.screens.EnabledState;
import app.coroutines.MultiStateCoroutine;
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
            // Every kind other than 0 treats the argument as the store's update info and launches a
            // MultiStateCoroutine in the app's coroutine scope.
            default: {
                menuEvent = (com.google.android.play.core.appupdate.AppUpdateInfo) object;
                LensApp app = this.app;
                kotlinx.coroutines.BuildersKt.launch(app.getAppCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiStateCoroutine(app, menuEvent, null, 14));
                return Unit.INSTANCE;
            }
        }
    }
}
