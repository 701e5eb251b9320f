/*
 * Forwards broadcast intents to the BacktrackService singleton, which queues them on its
 * background thread. Replies that carry a BluetoothResponse in the "toCommunicatorExtra" extra are
 * dropped, except GetBatteryStateResponse replies.
 */
package com.jalbebex.fmhs.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalbebex.appcore.service.bluetooth.plugins.BluetoothResponse;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.responses.GetBatteryStateResponse;
import com.jalbebex.fmhs.utilities.LogUtilities;

import java.io.Serializable;

public class BacktrackReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!isIntentIgnored(intent)) {
            LogUtilities.d(this, "start service for intent: " + intent.getAction().toString());
            BacktrackService.getInstance(context).executeCommand(intent, context);
        }
    }

    /**
     * A GetBatteryStateResponse extra is forwarded, any other BluetoothResponse is ignored, and a
     * missing extra or one of another type is forwarded.
     */
    private boolean isIntentIgnored(Intent intent) {
        Serializable toCommunicatorExtra = intent.getSerializableExtra("toCommunicatorExtra");
        boolean defaultCommunicatorResponse = toCommunicatorExtra != null && toCommunicatorExtra instanceof BluetoothResponse && !(toCommunicatorExtra instanceof GetBatteryStateResponse);
        return defaultCommunicatorResponse;
    }
}
