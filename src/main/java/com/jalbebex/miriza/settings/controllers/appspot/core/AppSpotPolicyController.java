/*
 * Tracks whether server policy allows the Tile and Alexa app spot apps. The constructor seeds one
 * mutable state per app, all allowed, keyed by its policy setting name, publishes them through a
 * BehaviorSubject, and subscribes to the analytics software settings stream. Each non-empty
 * settings list updates the matching states in place and becomes the subject's new value, which
 * appSpotStates exposes and isAppSpotPolicyEnabled reads synchronously.
 */
package com.jalbebex.miriza.settings.controllers.appspot.core;

import android.util.Log;

import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.SettingsItemData;
import com.jalbebex.miriza.settings.SoftwareSettingsConstants;
import com.jalbebex.pdp.protocol.command.AppSpotAppModeCommand;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * Controller to handle server side properties fetching for app spot apps
 */
public class AppSpotPolicyController implements Serializable {

    /**
     * Keeps information about server side properties for app spot apps
     */
    public class AppSpotPolicyState {
        AppSpotAppModeCommand.AppValidityMask mValidityMask;
        /**
         * Mutated in place by each settings update, so every list already emitted sees the change.
         */
        boolean policyEnabled;

        AppSpotPolicyState(AppSpotAppModeCommand.AppValidityMask validityMask) {
            this(validityMask,true);
        }

        AppSpotPolicyState(AppSpotAppModeCommand.AppValidityMask validityMask, boolean policyEnabled) {
            this.mValidityMask = validityMask;
            this.policyEnabled = policyEnabled;
        }
    }

    public static final String TAG = AppSpotPolicyController.class.getSimpleName();
    /**
     * Maps policy setting names to the two shared state objects; only settings whose names appear
     * here affect policy.
     */
    private final Map<String, AppSpotPolicyState> serverAppSpotNameMap = new HashMap<>();
    private BehaviorSubject<List<AppSpotPolicyState>> appsStateSubject;

    /**
     * Get instance of AppSpotPolicyController
     * @return an instance of AppSpotPolicyController
     */
    public static AppSpotPolicyController createInstance() {
        return new AppSpotPolicyController();
    }

    private AppSpotPolicyController() {
        AppSpotPolicyState tile = new AppSpotPolicyState(AppSpotAppModeCommand.AppValidityMask.App_Type_Tile);
        AppSpotPolicyState alexa = new AppSpotPolicyState(AppSpotAppModeCommand.AppValidityMask.App_Type_Alexa_Voice);
        serverAppSpotNameMap.put(SoftwareSettingsConstants.Policy.ENABLE_TILE.getAppName(), tile);
        serverAppSpotNameMap.put(SoftwareSettingsConstants.Policy.ENABLE_ALEXA.getAppName(),alexa);
        // Seeding the subject means getValue is never null before server data arrives, and new
        // subscribers get both apps at once.
        appsStateSubject = BehaviorSubject.create(Arrays.asList(tile, alexa));

        registerToSoftwarePolicy();
    }

    private void registerToSoftwarePolicy() {

        Analytics.getInstance().getInternalMetrics().getSoftwareSettings()
                .filter(new Func1<List<SettingsItemData>, Boolean>() {
                    @Override
                    public Boolean call(List<SettingsItemData> settingsItemData) {
                        // An empty settings list is dropped, so it never replaces the current
                        // states with an empty list.
                        return !settingsItemData.isEmpty();
                    }
                })
                .map(new Func1<List<SettingsItemData>, List<AppSpotPolicyState>>() {
                    @Override
                    public List<AppSpotPolicyState> call(List<SettingsItemData> values) {
                        Log.d(TAG, "Received policy data");
                        List<AppSpotPolicyState> newData = new LinkedList<>();
                        for (SettingsItemData value : values) {
                            // Settings with other names are skipped; if none match, an empty list
                            // is emitted, and isAppSpotPolicyEnabled then answers true for both
                            // apps.
                            if (serverAppSpotNameMap.containsKey(value.getSettingName())) {
                                AppSpotPolicyState state = serverAppSpotNameMap.get(value.getSettingName());
                                // parseBoolean gives true only for the text true in any letter
                                // case; any other value, null included, marks the app disallowed.
                                state.policyEnabled = Boolean.parseBoolean(value.getSettingValue());
                                newData.add(state);
                            }
                        }
                        return newData;
                    }
                })
                .map(new Func1<List<AppSpotPolicyState>, List<AppSpotPolicyState>>() {
                    @Override
                    public List<AppSpotPolicyState> call(List<AppSpotPolicyState> appSpotPolicyStates) {
                        // Copying gives each emission a new list object, while its elements stay
                        // the shared state objects.
                        List<AppSpotPolicyState> resultList = new LinkedList<>();
                        resultList.addAll(appSpotPolicyStates);
                        return resultList;
                    }
                })
                .subscribe(new Action1<List<AppSpotPolicyState>>() {
                    @Override
                    public void call(List<AppSpotPolicyState> appSpotPolicyStates) {
                        appsStateSubject.onNext(appSpotPolicyStates);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only printed; the stream then ends and the subject keeps its
                        // last states.
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Gives information about server side properties for app spot apps
     * @return observable that is updated each time property changes
     */
    public Observable<List<AppSpotPolicyState>> appSpotStates() {
        return appsStateSubject;
    }

    /**
     * Gives information about server side properties for given app spot app
     * @param mask validity mask for app spot app
     * @return true if app is available for server side, otherwise false
     */
    public boolean isAppSpotPolicyEnabled(AppSpotAppModeCommand.AppValidityMask mask) {
        // Scans the latest list for a state whose mask value equals the argument's. Example: after
        // a list holding only Alexa set to false, a Tile query finds nothing and falls through to
        // true.
        List<AppSpotPolicyState> values = appsStateSubject.getValue();
        for (AppSpotPolicyState value : values) {
            if (value.mValidityMask.getValue() == mask.getValue())
                return value.policyEnabled;
        }
        return true;
    }
}
