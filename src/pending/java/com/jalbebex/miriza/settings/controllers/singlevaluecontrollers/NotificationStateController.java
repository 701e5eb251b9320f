/*
 * Reports whether battery notifications are enabled for the selected headset, reading a locally
 * persisted flag for its Bluetooth address instead of the incoming message.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import android.content.Context;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.services.notifications.BatteryNotificationsPersistence;
import com.jalbebex.pdp.protocol.IncomingMessage;

/**
 * Controller for handling battery notifications of the selected headset
 *
 */

public class NotificationStateController extends SingleValueSettingController {

    @Override
    protected int getValueFromMessage(final IncomingMessage responseMessage) {
        // The message is ignored; the value comes from the app's selected headset.
        final Headset headset = ApplicationObject.getAppInstance().getSelectedHeadset();
        int isEnabled;
        if (headset != null) {
            final String address = headset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();
            final Context context = ApplicationObject.getAppInstance().getApplicationContext();
            // The persisted flag is looked up by the headset's Bluetooth address and mapped to the
            // superclass's active or inactive value.
            isEnabled = BatteryNotificationsPersistence.getInstance().areEnabled(context, address)
                    ? activeValue
                    : inactiveValue;
        } else {
            // With no selected headset, the result is -1 rather than either toggle value.
            isEnabled = -1;
        }
        return isEnabled;
    }
}
