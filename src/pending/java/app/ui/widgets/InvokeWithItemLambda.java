/*
 * Function0 that passes the stored HubDevice's deviceId to the onClick callback and returns Unit;
 * deviceId is read at each call, not at construction.
 */
package app.ui.widgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import devicelist.HubDevice;

import kotlin.Unit;

public final class InvokeWithItemLambda implements Function0 {

    public final int kind;

    public final Function1 onClick;

    public final HubDevice item;

    /**
     * The arguments are stored as given, and a null item makes invoke throw NullPointerException
     * when it reads deviceId.
     */
    public InvokeWithItemLambda(Function1 function1, HubDevice deviceInfo, int i) {
        this.kind = i;
        this.onClick = function1;
        this.item = deviceInfo;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so kind does not change what happens.
        switch (this.kind) {
            case 0:
                HubDevice deviceInfo = this.item;
                this.onClick.invoke(deviceInfo.deviceId);
                return Unit.INSTANCE;
            default:
                Function1 function1 = this.onClick;
                HubDevice deviceInfo2 = this.item;
                function1.invoke(deviceInfo2.deviceId);
                return Unit.INSTANCE;
        }
    }
}
