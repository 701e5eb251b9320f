/*
 * Keeps a cached list of app spot apps in step with three sources: device app-mode events from a
 * registered listener, explicit device reads, and policy emissions from the shared policy
 * controller. Policy emissions also drive turnOffAppSpots, which sends one command switching off
 * every Tile or Alexa app that policy disallows. enableAppSpot sends a single-app mode command and
 * logs an activation event. The same mAppsCache list object is handed to subscribers and
 * callbacks, so later updates change what they already hold.
 */
package com.jalbebex.miriza.settings.controllers.appspot.core;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.Log;

import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.ActivationEvent;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.AppSpotAppModeCommand;
import com.jalbebex.pdp.protocol.command.CommandSuccessResult;
import com.jalbebex.pdp.protocol.event.AppSpotAppModeEvent;
import com.jalbebex.pdp.protocol.setting.AppSpotAppModeRequest;
import com.jalbebex.pdp.protocol.setting.AppSpotAppModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

public class AppSpotModeController implements Serializable {
    private static final String TAG = AppSpotModeController.class.getSimpleName();

    /**
     * Returned as-is to callbacks and subscribers, never copied.
     */
    private List<AppSpot> mAppsCache = new LinkedList<>();

    private AppSpotPolicyController mPolicyController = SettingsConstants.publicPolicyController;
    private Observable<List<AppSpot>> result;
    /**
     * Carries the cache after device events; it starts with its own default Tile and Alexa list,
     * not the cache list.
     */
    private BehaviorSubject<List<AppSpot>> appSpotStateSubject;

    private AppSpotEventsListener mEventsListener;

    private AppSpotModeController() {
        AppSpot tile = new AppSpot(AppSpotAppModeCommand.AppValidityMask.App_Type_Tile);
        AppSpot alexa = new AppSpot(AppSpotAppModeCommand.AppValidityMask.App_Type_Alexa_Voice);
        appSpotStateSubject = BehaviorSubject.create(Arrays.asList(tile, alexa));
        mEventsListener = new AppSpotEventsListener() {
            @Override
            protected void onAppSpotEventReceived(AppSpotAppModeEvent event) {
                updateCache(event);
            }
        };
        // Each policy emission updates the cache and emits the cache list. Because the policy
        // subject replays its latest value, every subscription, this one and each appSpotStates
        // caller, runs the map at once and again on each emission.
        result = mPolicyController.appSpotStates()
                .map(new Func1<List<AppSpotPolicyController.AppSpotPolicyState>, List<AppSpot>>() {
                    @Override
                    public List<AppSpot> call(List<AppSpotPolicyController.AppSpotPolicyState> appSpotPolicyStates) {
                        updateCache(appSpotPolicyStates);
                        return mAppsCache;
                    }
                });
        // When the policy subject still holds its all-allowed default, this runs at once: the
        // empty cache is seeded with unsupported, disabled Tile and Alexa entries, and
        // turnOffAppSpots finds nothing to send.
        result.subscribe(new Action1<List<AppSpot>>() {
            @Override
            public void call(List<AppSpot> appSpots) {
                turnOffAppSpots(appSpots);
            }
        });
    }

    public static AppSpotModeController createInstance() {
        return new AppSpotModeController();
    }


    /**
     * Events reach updateCache only while the listener is registered; unregister removes the same
     * listener instance.
     */
    public void register() {
        final Context context = ApplicationObject.getAppInstance().getApplicationContext();
        PDPCommunicator.getInstance(context).registerEventsListener(mEventsListener);
    }

    public void unregister() {
        final Context context = ApplicationObject.getAppInstance().getApplicationContext();
        PDPCommunicator.getInstance(context).unregisterEventsListener(mEventsListener);
    }

    public synchronized void updateCache(AppSpotAppModeEvent event) {
        Log.d(TAG, "Update cache on event");
        // Keeps one entry per enum value whose bit is in the validity mask, in enum order.
        // Example: a validity mask with only the Tile bit and a mode mask of 0 gives a single Tile
        // entry, supported and disabled, with its policy flag taken from the policy controller.
        int validApps = event.getAppValidityMask().intValue();
        final int enabledApps = event.getAppModeMask().intValue();
        mAppsCache.clear();
        for (AppSpotAppModeCommand.AppValidityMask value : AppSpotAppModeCommand.AppValidityMask.values()) {
            if ((value.getValue() & validApps) != 0) {
                boolean enabled = (value.getValue() & enabledApps) != 0;
                mAppsCache.add(new AppSpot(value, true, enabled, mPolicyController.isAppSpotPolicyEnabled(value)));
            }
        }
        // Publishes the cache list itself, so subscribers see later in-place changes to it.
        appSpotStateSubject.onNext(mAppsCache);
    }

    private synchronized void updateCache(List<AppSpotPolicyController.AppSpotPolicyState> mAppsPolicyCache) {
        // An empty cache is seeded from the policy list as unsupported, disabled entries.
        // Otherwise only policyEnabled changes, on entries with a matching mask value, and policy
        // states for apps not in the cache are ignored. Nothing is published here; the result map
        // emits the cache.
        if (mAppsCache.isEmpty()) {
            for (AppSpotPolicyController.AppSpotPolicyState mv : mAppsPolicyCache) {
                AppSpot appSpot = new AppSpot(mv.mValidityMask, false, false, mv.policyEnabled);
                mAppsCache.add(appSpot);
            }
        } else {
            Log.d(TAG,"Update cache on policy");
            for (AppSpotPolicyController.AppSpotPolicyState mv : mAppsPolicyCache) {
                for (AppSpot app : mAppsCache) {
                    if (app.getValue().getValue() == mv.mValidityMask.getValue()) {
                        app.setPolicyEnabled(mv.policyEnabled);
                    }
                }
            }
        }
    }

    public boolean isSettingSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.APP_SPOT_APP_MODE);
    }

    public void enableAppSpot(final AppSpot appSpot, @Nullable final AppSpotCommandResult response) {
        final AppSpotAppModeCommand appSpotCommand = new AppSpotAppModeCommand();
        // The mode mask is the app's own bit when it is enabled and 0 otherwise, and the validity
        // mask names only that app, so other apps stay as they are.
        appSpotCommand.setAppModeMask(appSpot.isEnabled() ? appSpot.getValue().getValue() : 0);
        appSpotCommand.setAppValidityMask(appSpot.getValue().getValue());
        Log.d(TAG, "Executing command: " + appSpot.toString());

        // The analytics event is logged before sending, whatever the command outcome.
        logAppSpotActivationEvent(appSpot);

        final Context context = ApplicationObject.getAppInstance().getApplicationContext();
        PDPCommunicator.getInstance(context).execute(appSpotCommand, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage response50) {
                // A success message of another type calls neither callback; the cache is not
                // changed here.
                if (response50 instanceof CommandSuccessResult) {
                    Log.d(TAG, "Command onSuccess");
                    if (response != null)
                        response.onSuccess();
                }
            }

            @Override
            public void onFailure(PDPException e) {
                Log.d(TAG, "Command onFailure: " + e);
                if (response != null)
                    response.onFailure(e);
            }
        });

    }

    private void logAppSpotActivationEvent(AppSpot event) {
        final ActivationEvent appSpotActivationEvent = new ActivationEvent();
        appSpotActivationEvent.setEnabled(event.isEnabled());

        // Only Tile and Alexa get an app name; any other mask is logged without one.
        if (event.getValue() == AppSpotAppModeCommand.AppValidityMask.App_Type_Alexa_Voice) {
            appSpotActivationEvent.setAppName("alexa");
            LogUtilities.d(this,"Alexa app is activated: " + event.isEnabled());
        }

        if (event.getValue() == AppSpotAppModeCommand.AppValidityMask.App_Type_Tile) {
            appSpotActivationEvent.setAppName("tile");
            LogUtilities.d(this,"Tile app is activated: " + event.isEnabled());
        }

        Analytics.getInstance().logEvent(appSpotActivationEvent);
    }

    /**
     * Decodes the masks like the event overload but publishes nothing to the subject.
     */
    private synchronized void updateCache(AppSpotAppModeResponse event) {
        Log.d(TAG,"Update cache on response");
        int validApps = event.getAppValidityMask().intValue();
        final int enabledApps = event.getAppModeMask().intValue();
        mAppsCache.clear();
        for (AppSpotAppModeCommand.AppValidityMask value : AppSpotAppModeCommand.AppValidityMask.values()) {
            if ((value.getValue() & validApps) != 0) {
                boolean enabled = (value.getValue() & enabledApps) != 0;
                mAppsCache.add(new AppSpot(value, true, enabled, mPolicyController.isAppSpotPolicyEnabled(value)));
            }
        }
    }

    private synchronized void resetCache() {
        Log.d(TAG,"Update cache to default");
        mAppsCache.clear();
        // Adds every enum value, not only Tile and Alexa, all unsupported and disabled.
        for (AppSpotAppModeCommand.AppValidityMask validityMask : AppSpotAppModeCommand.AppValidityMask.values()) {
            mAppsCache.add(new AppSpot(validityMask, false, false, mPolicyController.isAppSpotPolicyEnabled(validityMask)));
        }
    }

    public synchronized void readAppSpotState(@Nullable final AppSpotResponse appSpotResponse) {
        Log.d(TAG,"Reading setting, cache empty: " + mAppsCache.isEmpty());
        // The device is queried when the cache is empty or the caller is null; otherwise the
        // cached list is returned synchronously. The constructor already seeds two entries, so a
        // non-null caller gets the cache unless an event left it empty, and passing null forces a
        // device read with no reply.
        if (mAppsCache.isEmpty() || appSpotResponse == null) {
            Context context = ApplicationObject.getAppInstance().getApplicationContext();
            PDPCommunicator.getInstance(context).execute(new AppSpotAppModeRequest(), new MessageCallback() {
                @Override
                public void onSuccess(IncomingMessage response) {
                    if (response instanceof AppSpotAppModeResponse) {
                        updateCache((AppSpotAppModeResponse) response);
                        // A success message of another type gives no reply.
                        if (appSpotResponse != null)
                            appSpotResponse.onSuccess(mAppsCache);
                    }
                }

                @Override
                public void onFailure(PDPException e) {
                    Log.d(TAG, "Read onFailure: " + e);
                    // The cache falls back to every app unsupported and disabled before the caller
                    // hears of the failure.
                    resetCache();
                    if (appSpotResponse != null)
                        appSpotResponse.onFailure(e);
                }
            });
        } else {
            appSpotResponse.onSuccess(mAppsCache);
        }

    }

    /**
     * Answers true for masks the policy controller holds no state for.
     */
    public boolean isAppSpotPolicyEnabled(AppSpotAppModeCommand.AppValidityMask appModeMask) {
        return mPolicyController.isAppSpotPolicyEnabled(appModeMask);
    }

    public Observable<List<AppSpot>> appSpotStates() {
        // Merges policy-driven cache emissions with event-driven ones; the subject part first
        // replays its latest list.
        return Observable.merge(result, appSpotStateSubject);
    }


    private boolean isAppSpotSupported(AppSpotAppModeCommand.AppValidityMask validityMask) {
        return validityMask.getValue() == AppSpotAppModeCommand.AppValidityMask.App_Type_Tile.getValue() ||
                validityMask.getValue() == AppSpotAppModeCommand.AppValidityMask.App_Type_Alexa_Voice.getValue();
    }

    /**
     * ORs the bit of every Tile or Alexa entry whose policy is disallowed into the validity mask
     * and leaves the mode mask at 0, so one command turns them all off. Example: both disallowed
     * gives a validity mask of Tile or Alexa with mode 0; none disallowed sends nothing.
     */
    private void turnOffAppSpots(List<AppSpot> appSpots) {
        long fullAppMask = 0;
        long fullValueMask = 0;
        for (AppSpot appSpot : appSpots) {
            if (!appSpot.isPolicyEnabled() && isAppSpotSupported(appSpot.getValue())) {
                fullValueMask |= 0;
                fullAppMask |= appSpot.getValue().getValue();
            }
        }
        if (fullAppMask != 0) {
            final AppSpotAppModeCommand appSpotCommand = new AppSpotAppModeCommand();
            appSpotCommand.setAppModeMask(fullValueMask);
            appSpotCommand.setAppValidityMask(fullAppMask);

            Context context = ApplicationObject.getAppInstance().getApplicationContext();
            // The command outcome is ignored, and the cache is not updated from it.
            PDPCommunicator.getInstance(context).execute(appSpotCommand, new MessageCallback() {
                @Override
                public void onSuccess(IncomingMessage response50) {

                }

                @Override
                public void onFailure(PDPException e) {

                }
            });
        }

    }

}
