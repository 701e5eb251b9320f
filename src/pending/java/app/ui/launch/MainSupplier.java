/*
 * Function0 that forwards to one of three MainActivity methods chosen by kind: 0 calls b, 1 calls
 * e, and any other value calls c, returning that result unchanged.
 */
package app.ui.launch;

import com.jalbebex.miriza.ui.MainActivity;

import kotlin.jvm.functions.Function0;

public final class MainSupplier implements Function0 {

    public final int kind;

    public final MainActivity activity;

    public MainSupplier(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.b();
            case 1:
                return this.activity.e();
            default:
                return this.activity.c();
        }
    }
}
