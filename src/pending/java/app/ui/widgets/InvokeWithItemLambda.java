package app.ui.widgets;

import cq.a;
import cq.c_2;

import devicelist.HubDevice;

import op.z_2;

/**
 * Both kinds do the same thing: they pass the captured device's deviceId to onClick.
 */
public final class InvokeWithItemLambda implements a {

    public final int kind;

    public final c_2 onClick;

    public final HubDevice item;

    /**
     * item must be non-null by the time invoke runs, because deviceId is read from it.
     */
    public InvokeWithItemLambda(c_2 function1, HubDevice deviceInfo, int i) {
        this.kind = i;
        this.onClick = function1;
        this.item = deviceInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HubDevice deviceInfo = this.item;
                this.onClick.invoke(deviceInfo.deviceId);
                return z_2.a;
            default:
                c_2 function1 = this.onClick;
                HubDevice deviceInfo2 = this.item;
                function1.invoke(deviceInfo2.deviceId);
                return z_2.a;
        }
    }
}
