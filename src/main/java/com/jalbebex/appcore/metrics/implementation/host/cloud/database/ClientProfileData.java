/*
 * Realm-stored form of a ClientProfile holding the app name, app version, uac, permission level
 * and locale, plus a numeric id. The constructor that takes the model and getClientProfileFromData
 * copy the five strings in each direction, so those strings survive a round trip through storage.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientProfile;

import io.realm.RealmObject;

public class ClientProfileData extends RealmObject {
    /**
     * Neither copy method touches id. It stays 0 unless setId is called, and it is never carried
     * into the model.
     */
    private long id;
    private String appName;
    private String appVersion;
    private String uac;
    private String permissionLevel;
    private String locale;

    public ClientProfileData() {

    }

    /**
     * A null profile throws NullPointerException.
     */
    public ClientProfileData(ClientProfile clientProfile) {
        setAppName(clientProfile.getAppName());
        setAppVersion(clientProfile.getAppVersion());
        setUac(clientProfile.getUac());
        setPermissionLevel(clientProfile.getPermissionLevel());
        setLocale(clientProfile.getLocale());
    }

    /**
     * Returns a new ClientProfile on each call; changes to it do not reach this record.
     */
    public ClientProfile getClientProfileFromData() {
        ClientProfile clientProfile = new ClientProfile();

        clientProfile.setAppName(getAppName());
        clientProfile.setAppVersion(getAppVersion());
        clientProfile.setPermissionLevel(getPermissionLevel());
        clientProfile.setLocale(getLocale());
        clientProfile.setUac(getUac());

        return clientProfile;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getUac() {
        return uac;
    }

    public void setUac(String uac) {
        this.uac = uac;
    }

    public String getPermissionLevel() {
        return permissionLevel;
    }

    public void setPermissionLevel(String permissionLevel) {
        this.permissionLevel = permissionLevel;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }


}
