package com.jalbebex.pdp.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the messages that PDPCommunicator broadcasts ("com.jalbebex.pdp.COMMAND", sent with the
 * command permission) to the PDP service of this app. MasterResolver finds the PDP apps by this
 * receiver.
 */
public class PDPServiceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PDPService.getInstance(context).executeCommand(intent);
    }
}
