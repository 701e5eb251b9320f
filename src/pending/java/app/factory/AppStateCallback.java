package app.factory;

import app.connection.ConnectionState;
import app.coroutines.MultiStateCoroutine;
import c1.t1_2;
import com.jalbebex.miriza.LensApp;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

public final class AppStateCallback
implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final LensApp app;

    public AppStateCallback(LensApp app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override public final Object invoke(Object object) {
        vb.a menuEvent;
        switch (kind) {
            case 0: {
                // kind 0 writes a new ConnectionState only when the flag differs from the current
                // one, so repeating an equal value leaves the state untouched.
                boolean isConnected = (Boolean) object;
                t1_2 sink = app.lensStateFlow;
                if (isConnected != ((ConnectionState) sink.getValue()).connected) {
                    sink.setValue(new ConnectionState(isConnected));
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 treats the argument as a menu event and launches a
            // MultiStateCoroutine in the app's coroutine scope.
            default: {
                menuEvent = (vb.a) object;
                LensApp app = this.app;
                BuildersKt.launch$default(app.appCoroutineScope, null, null, new MultiStateCoroutine(app, menuEvent, null, 14), 3, null);
                return Unit.INSTANCE;
            }
        }
    }
}
