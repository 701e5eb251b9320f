package com.jalbebex.pdp.service.utility.masterresolver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.jalbebex.pdp.service.Log;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.util.TreeSet;

/**
 * Decides which of the installed PDP apps (the packages with a receiver for
 * "com.jalbebex.pdp.COMMAND") runs the PDP service, and keeps the result in
 * MasterSharedPreferences. Every app picks the first package name in order, as the resolver after
 * an uninstall does, so all of them agree.
 */
public class MasterResolver {

    public static final String TAG = MasterResolver.class.getSimpleName();

    public static void resolve(Intent intent, Context context) {
        if ("com.jalbebex.pdp.resolver.START_RESOLVING".equals(intent.getAction())) {
            resolveMaster(context);
        }
    }

    public static void resolveMaster(Context context) {
        TreeSet<String> pdpApps = new TreeSet<String>();
        pdpApps.add(context.getPackageName());
        for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(new Intent("com.jalbebex.pdp.COMMAND"), 0)) {
            pdpApps.add(resolveInfo.activityInfo.packageName);
        }
        boolean isMaster = pdpApps.first().equals(context.getPackageName());
        Log.d(TAG, "PDP apps: " + pdpApps + ", master: " + isMaster);
        MasterSharedPreferences.storePDPApps(context, pdpApps);
        MasterSharedPreferences.storeIsMaster(context, isMaster);
        MasterSharedPreferences.storeIsMasterResolved(context, true);
    }

    public static void connectDeviceFromMasterAppAfterUninstallingBroadcast(Context context) {
        if (MasterSharedPreferences.getIsMaster(context)) {
            PDPCommunicator.getInstance(context).initializeAfterResolvingMaster();
        }
    }
}
