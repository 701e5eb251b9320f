/*
 * Starts MessageListenerWearService on any broadcast this receiver gets. onReceive ignores the
 * intent's action and extras, so every delivered broadcast triggers the same start.
 */
package com.jalbebex.miriza.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalbebex.miriza.communication.MessageListenerWearService;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intentToVoiceService = new Intent(context, MessageListenerWearService.class);
        context.startService(intentToVoiceService);
    }
}
