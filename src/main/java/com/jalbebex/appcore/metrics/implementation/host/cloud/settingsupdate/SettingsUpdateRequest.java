/*
 * Wraps a SendSettingsUpdate client together with the executor and context it needs. The client is
 * created only in setSendSettingsUpdateRequest, so that call must come before either send method.
 * Both send methods go to the same client method and differ only in a boolean flag.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.settingsupdate;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.CloudModelJson;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.api.SendSettingsUpdate;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import rx.Observable;

public class SettingsUpdateRequest {

    private Context context;
    private SendSettingsUpdate sendSettingsUpdateRequest;
    private ExecutorService executorService;


    public SettingsUpdateRequest(ExecutorService executorService, Context context) {
        this.executorService=executorService;
        this.context= context;
    }

    /**
     * Each call builds a new client for the given URL and replaces the one before it, so later
     * sends use the latest URL.
     */
    public void setSendSettingsUpdateRequest(String url){
        this.sendSettingsUpdateRequest = new SendSettingsUpdate(context, url);
    }

    public Observable<CloudModelJson> sendFullUpdatePack(HashMap<String,String> settingsPack, String deviceId) {
        // A full update passes false as the first argument, and the partial variant below passes
        // true; what the flag means is decided inside SendSettingsUpdate.
        return sendSettingsUpdateRequest.sendSettingUpdatePack(false, deviceId, settingsPack, executorService);
    }

    public Observable<CloudModelJson> sendPartialUpdatePack(HashMap<String,String> settingsPack, String deviceId) {
        return sendSettingsUpdateRequest.sendSettingUpdatePack(true, deviceId, settingsPack, executorService);
    }

}
