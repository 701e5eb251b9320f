/*
 * Builds a settings-state pack from a map of setting values and posts it to the cloud for one
 * device, using an auth token. sendSettingUpdatePack prepares the pack right away, then chains the
 * token lookup of the inherited mCloudAuthentication into the service call, so the request is made
 * only for a non-null credential.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.api;

import android.content.Context;
import androidx.annotation.NonNull;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.CloudModelJson;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.settings.SettingsStatePack;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.MetricsApiRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;

import rx.Observable;
import rx.functions.Func1;

public class SendSettingsUpdate extends MetricsApiRequest {

    public SendSettingsUpdate(Context context, String url) {
        super(context, url);
    }

    /**
     * The pack, and so its timestamp, is built when this method is called, not when the returned
     * Observable is subscribed, so a late subscription sends the earlier time. Null credentials
     * are dropped by the filter and cause no request.
     */
    public Observable<CloudModelJson> sendSettingUpdatePack(final Boolean isWholeList, final String deviceId,
                                                            final HashMap<String, String> settingsUpdateMap,
                                                            final ExecutorService executorService) {
        final SettingsStatePack settingsPack = prepareSettingsStatePack(isWholeList, settingsUpdateMap);

        return mCloudAuthentication.getAuthToken(mContext, executorService)
                .filter(new Func1<PasswordCredentials, Boolean>() {
                    @Override
                    public Boolean call(PasswordCredentials passwordCredentials) {
                        return passwordCredentials != null;
                    }
                })
                .flatMap(new Func1<PasswordCredentials, Observable<CloudModelJson>>() {
                    @Override
                    public Observable<CloudModelJson> call(PasswordCredentials passwordCredentials) {
                        // The authorization value is the token type, a space, then the access
                        // token; type T and token X give "T X".
                        return getService().sendSettingsState(passwordCredentials.getToken_type() + " " + passwordCredentials.getAccess_token(), deviceId, settingsPack);
                    }
                });
    }

    @NonNull
    private SettingsStatePack prepareSettingsStatePack(Boolean isWholeList, HashMap<String, String> settingsUpdateMap) {
        SettingsStatePack settingsPack = new SettingsStatePack();
        // The isWholeList flag is stored into the delta field exactly as passed.
        settingsPack.setDelta(isWholeList);
        // A new formatter is made on each call. The pattern writes a literal Z, so the zone must
        // be set to UTC below for that suffix to hold; times have millisecond precision.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        settingsPack.setTime(dateFormat.format(new Date()));
        settingsPack.setSettings(settingsUpdateMap);
        return settingsPack;
    }
}
