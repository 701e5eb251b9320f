/*
 * Decides whether an event may be broadcast to a package, using per-package and group permission
 * sets together with signature checks on privileged packages. verifySignatures compares the
 * hashCode of each installed signature with a stored integer and records each package found as
 * verified or failed. authorizeBroadcast first denies failed packages, then allows any event in
 * the group set for every package, and an event in a package's own set only when that package is
 * verified.
 */
package com.jalbebex.pdp.service.utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.event.EventEnum;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AccessControler {

	public final static String TAG = AccessControler.class.getSimpleName();
	/**
	 * Key under which group-wide permissions sit in the same maps as package names.
	 */
	private final static String THIRD_PARTY_APP_GROUP = "third_party_app_group";
	private AccessControler sInstance;
	private Context mContext;
	/**
	 * Expected signature hashCode for each privileged package.
	 */
	private Map<String, Integer> mPrivilegedPackageNameSignatureMap = new HashMap<String,Integer>();
    /**
     * Its keys join the packages checked by verifySignatures and accepted by
     * checkPackageVerification; its values are not read here.
     */
    private Map<String, String> mJalbebexPackageNameSignatureMap = new HashMap<String,String>();
	private Map<String,Set<CommandEnum>> mPermittedCommandsForPackageName = new HashMap<String, Set<CommandEnum>>();
	private Map<String,Set<EventEnum>> mPermittedEventsForPackageName = new HashMap<String, Set<EventEnum>>();
	private Map<String, Set<SettingEnum>> mPermittedSettingsForPackageName = new HashMap<String,Set<SettingEnum>>();
	/**
	 * Packages in this set are denied every broadcast, even group-permitted events.
	 */
	private Set<String> mPackagesThatFailedVerification = new HashSet<String>();

	private Set<String> mVerifiedPackageNames = new HashSet<String>();
	
	private AccessControler() {
	}

	/**
	 * Verifies the signatures of the privileged packages.
	 */
	private void populatePermissions() {
		verifySignatures();
	}


	/**
	 * Compares the installed signatures of the privileged packages with the known ones
	 * and records which packages passed or failed verification.
	 */
	private void verifySignatures() {
		
		PackageManager packageManager = mContext.getPackageManager();
		
		// Union of both key sets, so a package in both maps is checked once.
		Set<String> allPrivilegedPackages = new HashSet<String>(mPrivilegedPackageNameSignatureMap.keySet());
		allPrivilegedPackages.addAll(mJalbebexPackageNameSignatureMap.keySet());
		for(String packageName : allPrivilegedPackages) {
			Signature[] fetchedSignatureList;
			try {
				PackageInfo pi = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
				Integer hardcodedisOfSignature = mPrivilegedPackageNameSignatureMap.get(packageName);
				fetchedSignatureList = pi.signatures;
				for( Signature signature : fetchedSignatureList ) {
				// One matching signature is enough for a package to count as verified.
				if(signature.hashCode() == hardcodedisOfSignature)
					mVerifiedPackageNames.add(packageName);
				}
				// The verified set is never cleared, so a package that passed in an earlier run of
				// this check is not recorded as failed.
				if(!mVerifiedPackageNames.contains(packageName)) {
					Log.e(TAG, "Signature retrieved from Jalbebex server and pm supplied signature are different! " + packageName);
					mPackagesThatFailedVerification.add(packageName);
				}
			} catch (PackageManager.NameNotFoundException e) {
				// A missing package is neither verified nor failed: it is not denied outright, but
				// its package-specific events are refused.
				Log.d(TAG, "Package not found: " + packageName);
			}
		}
	}

	private boolean checkPackageVerification(final String packageName) {
		// True only for a package known in either map that has also passed verification.
		return (mPrivilegedPackageNameSignatureMap.containsKey(packageName) || mJalbebexPackageNameSignatureMap.containsKey(packageName)) && mVerifiedPackageNames.contains(packageName);
	}
	
	public boolean authorizeBroadcast(final String packageName, final EventEnum eventEnum) {
		if(mPackagesThatFailedVerification.contains(packageName)) {
			Log.w(TAG, "Requested broadcast to possibly comporomised package! Denying. " + packageName);
			return false;
		}
		else {
			Set<EventEnum> groupEvents = mPermittedEventsForPackageName.get(THIRD_PARTY_APP_GROUP);
			Set<EventEnum> packageEvents = mPermittedEventsForPackageName.get(packageName);
			// For example, an event in the group set returns true at once; one found only in the
			// package's own set returns the verification result; one in neither returns false.
			return (groupEvents != null && groupEvents.contains(eventEnum)) ? true :
				(packageEvents != null && packageEvents.contains(eventEnum)) ? checkPackageVerification(packageName) : false;
		}
	}
}
