/*
 * Turns a SettingsData into a cloud request and returns its response as an Observable. The pack's
 * isFullList flag picks the full or partial method on the shared SettingsUpdateRequest.
 * setSettingsUpdateUrl must be called before any sendSettings, because the request object only
 * builds its endpoint client there.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.settingsupdate;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.CloudModelJson;

import java.util.concurrent.ExecutorService;

import rx.Observable;

public class SettingsSender {
    private SettingsUpdateRequest mSettingsUpdateRequest;

    public SettingsSender(ExecutorService mExecutor, Context context) {
        mSettingsUpdateRequest = new SettingsUpdateRequest(mExecutor, context);
    }

    public Observable<CloudModelJson> sendSettings(SettingsData settingsData) {
        // With no device id no request is made, and Observable.never() neither emits nor
        // completes, so a subscriber simply waits.
        if(settingsData.deviceId == null) {
            return Observable.never();
        }
        // first() passes on only the first response and then completes; if the source completes
        // without emitting, RxJava 1 signals a NoSuchElementException error instead.
        return resolveSending(settingsData).first();
    }

    public void setSettingsUpdateUrl(String url) {
        mSettingsUpdateRequest.setSendSettingsUpdateRequest(url);
    }

    private Observable<CloudModelJson> resolveSending(SettingsData settingData) {
        return settingData.isFullList ? sendFullSettingsUpdate(settingData) : sendPartialSettingsUpdate
                (settingData);

    }

    private Observable<CloudModelJson> sendFullSettingsUpdate(SettingsData settingData) {
        return mSettingsUpdateRequest.sendFullUpdatePack(settingData.settingsPack, settingData.deviceId);
    }

    private Observable<CloudModelJson> sendPartialSettingsUpdate(SettingsData settingData) {
        return mSettingsUpdateRequest.sendPartialUpdatePack(settingData.settingsPack, settingData.deviceId);
    }
}
