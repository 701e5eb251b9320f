/*
 * Elects one master PDP package among installed apps whose receivers match the
 * com.jalbebex.pdp.COMMAND action, driven entirely by broadcasts passed to resolve. A
 * START_RESOLVING broadcast names a resolver package; that package records its own version and
 * lists every PDP receiver, while each other package answers with a VERSION_OFFER carrying its
 * version and whether it is master. The resolver gathers offers in static fields until one entry
 * exists per listed receiver, picks the highest version and broadcasts RESOLVING_RESULT, which
 * every package applies to PDPConfiguration before clearing the offer map. When the stored master
 * package is uninstalled, the alphabetically first remaining package starts a new round. The
 * static fields only carry state across calls while the process stays alive.
 */
package com.jalbebex.pdp.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.jalbebex.pdp.service.utility.PDPConfiguration;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MasterResolver {
    public static final String TAG = MasterResolver.class.getSimpleName();
    /**
     * Set on each START_RESOLVING; only when true are incoming VERSION_OFFER broadcasts counted
     * toward a result.
     */
    private static boolean sWeAreResolver;
    /**
     * Null until this app is master at resolve start or an offer flagged as current master
     * arrives.
     */
    private static String sCurrentMaster;
    private static int sCurrentMasterVersion;
    /**
     * Package name to reported version; a repeated offer from the same package overwrites its
     * entry instead of adding one, so the count reaches the target only once each package has
     * answered.
     */
    private static Map<String, Integer> sPackageNameVersionMap = new HashMap<String, Integer>();
    /**
     * Receivers found by the last discovery query; its size is the number of entries the offer map
     * must reach.
     */
    private static List<ResolveInfo> sPackagesWithPDPList = new LinkedList<ResolveInfo>();

    public static void resolve(Intent intent, Context myContext) {
        PDPConfiguration config = PDPConfiguration.getInstance(myContext);
        final String action = intent.getAction();
        Log.d(TAG, "Resolver received action: " + action);
        if (action.equals("com.jalbebex.pdp.resolver.START_RESOLVING")) {
            config.setInResolving(true);
            String packageNameEx = intent.getStringExtra("PACKAGE_NAME_EXTRA");
            Log.d(TAG, "Package: " + packageNameEx + " started resolver procedure");
            if (packageNameEx.equals(myContext.getPackageName())) {
                sWeAreResolver = true;
                Log.d(TAG, "We are resolver!");
                Log.w(TAG, "Our version: " + PDPConfiguration.getPDPVersion());
                // The resolver sends no VERSION_OFFER itself, so its own entry goes in here; with
                // three PDP receivers, this entry plus two offers gives 3 == 3.
                sPackageNameVersionMap.put(myContext.getPackageName(), PDPConfiguration.getPDPVersion());
                // Recording ourselves as current master lets the later comparison pick NO_CHANGE
                // when no one offers a higher version.
                if (config.isMasterPDPService()) {
                    sCurrentMasterVersion = PDPConfiguration.getPDPVersion();
                    sCurrentMaster = myContext.getPackageName();
                }
                //we are resolver, look for others
                //get list of all installed PDP
                Intent discoverIntent = new Intent("com.jalbebex.pdp.COMMAND", null);

                // The query includes this app's own receiver, so a size of 1 means no other PDP
                // package is installed.
                List<ResolveInfo> pdpPackageNameList = myContext.getPackageManager().queryBroadcastReceivers(discoverIntent, 0);
                sPackagesWithPDPList = pdpPackageNameList;
                StringBuffer strbuf = new StringBuffer();
                for(ResolveInfo resolveInfo : pdpPackageNameList) {
                    Log.d(TAG, "PDP packages: " + resolveInfo.activityInfo.packageName);
                    strbuf.append("PDP services:\n");
                    strbuf.append(resolveInfo.activityInfo.packageName + "\n");
                    Intent versionExchangeIntent = new Intent("");
                }

                // With no other package to wait for, this app takes control at once and returns
                // before any offer handling.
                if (pdpPackageNameList.size() == 1) {
                    Log.d(TAG, "Only pdp app, assuming direct control");
                    config.setIsMasterPDPService(true);
                    config.setMasterPDPService(myContext.getPackageName());
                    //inform listeners about resolving the result through broadcast
                    Intent i = new Intent("com.jalbebex.pdp.resolver.RESOLVING_RESULT");
                    i.putExtra("PACKAGE_NAME_EXTRA",myContext.getPackageName());
                    i.putExtra("VERSION_EXTRA", PDPConfiguration.getPDPVersion());
                    myContext.sendBroadcast(i);
                    return;
                }

            } else {
                // A non-resolver only reports its version and master flag; the election itself
                // happens in the resolver.
                sWeAreResolver = false;
                Intent versionBroadcastIntent = new Intent("com.jalbebex.pdp.resolver.VERSION_OFFER");
                versionBroadcastIntent.putExtra("PACKAGE_NAME_EXTRA", myContext.getPackageName());
                versionBroadcastIntent.putExtra("VERSION_EXTRA", PDPConfiguration.getPDPVersion());
                versionBroadcastIntent.putExtra("CURRENT_MASTER_EXTRA", config.isMasterPDPService());
                myContext.sendBroadcast(versionBroadcastIntent);

            }

        }
        //register current masterService if we get VERSION_OFFER regardless of who sent it
        if(action.equals("com.jalbebex.pdp.resolver.VERSION_OFFER")) {
            String packageNameEx = intent.getStringExtra("PACKAGE_NAME_EXTRA");
            if (intent.getBooleanExtra("CURRENT_MASTER_EXTRA", false)) {
                Log.d(TAG, "Setting current master!: " + packageNameEx);
                // An already stored master name is kept, but the static current master is always
                // replaced by the latest flagged offer.
                if (config.getMasterPDPService() == null) {
                    config.setMasterPDPService(packageNameEx);
                }
                sCurrentMaster = packageNameEx;
                // An offer missing VERSION_EXTRA records version 0 for the current master.
                sCurrentMasterVersion = intent.getIntExtra("VERSION_EXTRA", 0);
            }
        }
        //the resolver collects version offers until every PDP package has answered
        if (action.equals("com.jalbebex.pdp.resolver.VERSION_OFFER") && sWeAreResolver) {
            String packageNameEx = intent.getStringExtra("PACKAGE_NAME_EXTRA");
            int version = intent.getIntExtra("VERSION_EXTRA", -1);
            sPackageNameVersionMap.put(packageNameEx, version);
            Log.d(TAG, "Version offer: " + packageNameEx + " version: " + version);
            boolean resolvingFinished;
            Log.w(TAG, "S1: " + sPackagesWithPDPList.size() + " S2: " + sPackageNameVersionMap.size());
            // Finishing depends only on the counts matching, so no timeout ends a round that is
            // missing answers.
            if (sPackagesWithPDPList.size() == sPackageNameVersionMap.size()) {
                resolvingFinished = true;
            } else {
                resolvingFinished = false;
            }


            if (resolvingFinished) {
                //everybody has declared their SDK versions - go for resolving!
                int highestVersion = -1;
                String highestVersionPackage = "";
                // Strict less-than keeps the first package seen among equal versions, and HashMap
                // order is unspecified; with {a:3, b:5, c:5} the result is 5 with either b or c.
                for (String key : sPackageNameVersionMap.keySet()) {
                    int tmpVersion = sPackageNameVersionMap.get(key);

                    if (highestVersion < tmpVersion) {
                        highestVersion = tmpVersion;
                        highestVersionPackage = key;
                    }
                }
                Log.d(TAG, "Resolved highest version package: " + highestVersionPackage + " with version " + highestVersion);
                //inform other PDP apps which package is chosen to run the PDP service
                Intent i = new Intent("com.jalbebex.pdp.resolver.RESOLVING_RESULT");
                // Without a known master the highest-version package is named directly.
                if (sCurrentMaster == null) {
                    Log.d(TAG, "Nobody claimed master! We will set it to one of the highest version SDKs");
                    i.putExtra("PACKAGE_NAME_EXTRA", highestVersionPackage);
                } else {
                    // Integer equality also yields false when the master has no entry in the map;
                    // with master m at version 5 and highest 5 this sends NO_CHANGE, but another
                    // package at 6 gets named instead.
                    if ((highestVersion <= sCurrentMasterVersion) && Integer.valueOf(highestVersion).equals(sPackageNameVersionMap.get(sCurrentMaster))) {
                        Log.d(TAG, "Master already on highest version, no need for change");
                        i.putExtra("PACKAGE_NAME_EXTRA", "NO_CHANGE");
                    } else {
                        i.putExtra("PACKAGE_NAME_EXTRA", highestVersionPackage);
                    }
                }
                i.putExtra("VERSION_EXTRA", highestVersion);
                myContext.sendBroadcast(i);
                // Only the resolver clears its in-resolving flag here; the others clear it on
                // receiving the result.
                config.setInResolving(false);
            }
        }

        if (action.equals("com.jalbebex.pdp.resolver.RESOLVING_RESULT")) {
            String masterPackageName = intent.getStringExtra("PACKAGE_NAME_EXTRA");
            Log.d(TAG, "Received resolve result, package name: " + masterPackageName);
            // NO_CHANGE keeps the existing master: the resolver drops its own master flag unless
            // it is that master, other packages keep their flags, and no COMMAND broadcast
            // follows.
            if (masterPackageName.equals("NO_CHANGE")) {
                if (sWeAreResolver && !myContext.getPackageName().equals(sCurrentMaster)) {
                    config.setIsMasterPDPService(false);
                }
                config.setInResolving(false);
                //reset scores
                sPackageNameVersionMap = new HashMap<String, Integer>();
                return;
            } else if (masterPackageName.equals(myContext.getPackageName())) {
                config.setIsMasterPDPService(true);
            } else {
                config.setIsMasterPDPService(false);
            }

            // Every package stores the announced name, including the one that becomes master.
            config.setMasterPDPService(masterPackageName);

            // An implicit broadcast with the COMMAND action reaches every PDP receiver after the
            // master changes.
            Intent refreshServicesIntent = new Intent("com.jalbebex.pdp.COMMAND");
            myContext.sendBroadcast(refreshServicesIntent);

            config.setInResolving(false);
            //reset scores
            sPackageNameVersionMap = new HashMap<String, Integer>();

        }

        if (action.equals("android.intent.action.PACKAGE_REMOVED")) {
            // The data URI has the form package:<name>, so the scheme-specific part is the bare
            // package name, e.g. package:com.example.app gives com.example.app.
            String removedPackageName = intent.getData().getSchemeSpecificPart();
            if (removedPackageName.equals(config.getMasterPDPService())) {
                Intent discoverIntent = new Intent("com.jalbebex.pdp.COMMAND", null);
                sPackagesWithPDPList = myContext.getPackageManager().queryBroadcastReceivers(discoverIntent, 0);
                List<String> newPackageNameList = new LinkedList<String>();
                for (ResolveInfo resolveInfo : sPackagesWithPDPList) {
                    newPackageNameList.add(resolveInfo.activityInfo.packageName);
                }
                //check if we are the resolver, if so start resolving process
                Collections.sort(newPackageNameList);
                String resolverPackageName = newPackageNameList.get(0);
                Log.d(TAG, "Chosen resolver after uninstall: " + resolverPackageName);
                if (resolverPackageName.equals(myContext.getPackageName())) {
                    Log.d(TAG, "We are the chosen resolver after uninstall!");
                    // This START_RESOLVING, naming ourselves, leads back into the resolver branch
                    // at the top of resolve.
                    Intent resolvingIntent = new Intent("com.jalbebex.pdp.resolver.START_RESOLVING");
                    resolvingIntent.putExtra("PACKAGE_NAME_EXTRA", myContext.getPackageName());
                    resolvingIntent.putExtra("VERSION_EXTRA", PDPConfiguration.getPDPVersion());
                    myContext.sendBroadcast(resolvingIntent);
                }
            }
        }
    }
}
