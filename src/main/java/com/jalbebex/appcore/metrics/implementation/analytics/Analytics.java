/*
 * Process-wide singleton that passes analytics events and session calls to a map of Host
 * implementations keyed by id, and filters sending by a user opt-in flag kept in default shared
 * preferences. init must run first: it loads the opt-in flag, copies the host map and initializes
 * every host, and the session and logEvent calls throw until init has received at least one host.
 * The host under INTERNAL_METRICS is cast to CloudHostImplementation and asked about opt-out
 * exceptions and settings uploads. Policy lookups go to AuthPersistence, scoped by the cloud
 * authentication domain.
 */
package com.jalbebex.appcore.metrics.implementation.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalbebex.appcore.metrics.implementation.host.Host;
import com.jalbebex.appcore.metrics.implementation.host.cloud.CloudHostImplementation;
import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.CloudAuthentication;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.EventPolicy;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.errorhandler.RetrofitException;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Main class of the analytics module
 */
public class Analytics {

    /**
     * Constant used as a key of the component used for internal methods.
     */
    public static final String INTERNAL_METRICS = "CLOUD PRODUCTION";
    /**
     * Jalbebex improvement boolean key in shared preferences.
     */
    private static final String JALBEBEX_IMPROVEMENT = "com.jalbebex.appcore.metrics.JALBEBEX_IMPROVEMENT";

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static Analytics sInstance;
    /**
     * Map with all host implementations.
     */
    private Map<String, Host> mHosts;
    /**
     * Indicates that framework is initialised.
     */
    private boolean bHostInitialised;
    /**
     * Indicates that user opted in for Jalbebex product improvement.
     */
    private boolean isProductImprovementEnabled;

    /**
     * Private so that instances come only from getInstance.
     */
    private Analytics() {

    }

    public static Analytics getInstance() {
        if (sInstance == null) {
            sInstance = new Analytics();
        }
        return sInstance;
    }

    /**
     * Returns null when no host has this id, and also before init or after an init that got no
     * hosts.
     */
    public Host getHost(String host) {
        if (mHosts != null && !mHosts.isEmpty()) {
            return mHosts.get(host);
        } else
            return null;
    }

    /**
     * Needs init to have run, since mHosts is created only there.
     */
    public void removeHost(String host) {
        mHosts.remove(host);
    }

    /**
     * A host added here is not initialized and does not set the initialised flag, so after an init
     * with no hosts the session and logEvent calls still throw.
     */
    public void addHost(String id, Host host) {
        mHosts.put(id, host);
    }

    /**
     * Initialises the module with the given hosts.
     */
    public void init(android.content.Context context, Map<String, Host> hosts) {
        LogUtilities.d(this, "init");
        // Reloaded on every init and false when never stored, so events stay filtered until
        // enableProductImprovement(true) is called.
        isProductImprovementEnabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(JALBEBEX_IMPROVEMENT, false);
        // Copies the caller's map, so addHost and removeHost change only this copy; a null map
        // becomes an empty one.
        mHosts = hosts != null ? new HashMap<>(hosts) : new HashMap<String, Host>();
        if (hosts != null && hosts.size() != 0) {
            // Set only when at least one host was given; the session and logEvent calls check it.
            bHostInitialised = true;
            //Start initialization of used hosts
            for (String id : mHosts.keySet()) {
                LogUtilities.d(this, "Host: \"" + id + "\" " + mHosts.get(id).toString());
                // Each host is initialized with the application context rather than the context
                // passed in.
                mHosts.get(id).initialize(context.getApplicationContext());
            }
        } else {
            LogUtilities.e(this, "Analytics initialisation without hosts.");
        }
    }

    public void startHostSession(Context context) {
        LogUtilities.d(this, "Analytics startHostSession");
        if (!bHostInitialised) {
            throw new RuntimeException("Analytics module is not initialised jet");
        }
        for (Host hostImplementation : mHosts.values()) {
            hostImplementation.startHostSession(context);
        }
    }

    public void endHostSession(Context context) {
        LogUtilities.d(this, "Analytics endHostSession");
        if (!bHostInitialised) {
            throw new RuntimeException("Analytics module is not initialised jet");
        }
        for (Host hostImplementation : mHosts.values()) {
            hostImplementation.endHostSession(context);
        }
    }

    /**
     * Unlike the session methods, this does not check the initialised flag, but it still needs
     * mHosts from init.
     */
    public void updateHeadsetInfo(HeadsetInfo headsetInfo) {
        for (String id : mHosts.keySet()) {
            Host host = mHosts.get(id);
            host.setHeadsetInfo(headsetInfo);
        }
    }

    public Observable<EventPolicy> getClientPolicy() {
        // Delivers the client policy for the current cloud domain on the Android main thread;
        // getDevicePolicy below does not switch threads.
        return AuthPersistence.getClientPolicy(CloudAuthentication.getInstance().getFullDomain())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<EventPolicy> getDevicePolicy(String bluetoothAddress) {
        String fullDomain = CloudAuthentication.getInstance().getFullDomain();
        return AuthPersistence.getDevicePolicy(fullDomain, bluetoothAddress);
    }

    public Observable<CloudHostImplementation> getCloudHost() {
        // A missing cloud host becomes an error emission rather than a thrown exception; a host of
        // another type under this key fails the cast.
        CloudHostImplementation cloudMetrics = (CloudHostImplementation) getHost(INTERNAL_METRICS);
        if (cloudMetrics != null) {
            return Observable.just(cloudMetrics);
        } else {
            return Observable.error(RetrofitException.unexpectedError(new Throwable("Cloud metrics are not initialized!")));
        }
    }

    /**
     * Returns null without a host under INTERNAL_METRICS, so logSettingUpdate and shouldSent need
     * that host to be registered.
     */
    public CloudHostImplementation getInternalMetrics() {
        return (CloudHostImplementation) getHost(INTERNAL_METRICS);
    }

    public void logSettingUpdate(HashMap<String, String> settingsPack, boolean isFullList) {
        getInternalMetrics().sendSettingsUpdatePack(settingsPack, isFullList);
    }

    /**
     * Log event for all hosts.
     */
    public void logEvent(AnalyticsEvent event) {

        String eventTypeFromEvent = event.getType();
        // This test only picks the log text, and "update" events are logged as sent even when
        // opted out; the real decision is made per host below.
        if (!isProductImprovementEnabled && !event.getCategory().equals("update")) {
            LogUtilities.d(this, "Ignoring event: " + eventTypeFromEvent );
        } else {
            LogUtilities.d(this, "Log event: " + eventTypeFromEvent);
        }

        LogUtilities.i(this, "--------------------------------------------------");

        if (!bHostInitialised) {
            throw new RuntimeException("Analytics module is not initialised jet");
        }
        for (String id : mHosts.keySet()) {
            // Each host makes the final call from the event type and the global verdict; for
            // example, when the user has opted out and the cloud host rejects the event, false
            // goes to every host.
            boolean shouldEventBeSent = mHosts.get(id).shouldEventBeSent(eventTypeFromEvent, shouldSent(event));
            if (shouldEventBeSent) {
                // The callbacks are empty, so per-host success or failure never reaches the
                // caller.
                mHosts.get(id).logEvent(event, new AnalyticsResponse() {
                    @Override
                    public void onSuccess(Object response) {

                    }

                    @Override
                    public void onFailure(String response) {

                    }
                });
            }
        }
    }

    /**
     * When opted in this returns true without asking the cloud host; only when opted out is
     * INTERNAL_METRICS asked whether this event may still be sent.
     */
    private boolean shouldSent(AnalyticsEvent event) {
        return isProductImprovementEnabled || getInternalMetrics().shouldISendOnOptOut(event);
    }

    /**
     * Enable Jalbebex product improvement.
     */
    public void enableProductImprovement(boolean enabled, Context context) {
        LogUtilities.d(this, "Jalbebex product improvement enabled:" + enabled );
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        // apply persists in the background, while the field changes at once so logEvent sees the
        // new choice without another init.
        sp.edit().putBoolean(JALBEBEX_IMPROVEMENT, enabled).apply();
        isProductImprovementEnabled = enabled;
    }


    public boolean isProductImprovementEnabled() {
        return isProductImprovementEnabled;
    }

}
