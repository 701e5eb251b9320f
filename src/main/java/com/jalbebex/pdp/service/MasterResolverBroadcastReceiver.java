/*
 * Forwards every received broadcast intent, with its context, to MasterResolver.resolve; this
 * receiver keeps no state and does no filtering of its own.
 */
package com.jalbebex.pdp.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalbebex.pdp.service.utility.masterresolver.MasterResolver;

public class MasterResolverBroadcastReceiver extends BroadcastReceiver {
    public static final String TAG = MasterResolverBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        MasterResolver.resolve(intent, context);
    }
}
