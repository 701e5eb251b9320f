/*
 * Realm-persisted record for one tenant, keyed by its full domain, that holds the tenant's
 * connection settings, credentials, queued event lists and known devices. Callers read and write
 * fields through plain accessors. getTenant builds a new standalone TenantsData carrying only the
 * scalar settings and a rebuilt password credential. addDeviceToList and deviceExists identify
 * devices by Bluetooth address, so that address acts as the device key within one tenant.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.EventData;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TenantsData extends RealmObject {
    /**
     * Realm primary key, so at most one stored TenantsData exists per fullDomain value.
     */
    @PrimaryKey
    private String fullDomain;
    private boolean active;
    private ClientCredentialsData clientCredentialsData;
    private String tenantId;
    private ClientInstanceData clientInstanceData;
    private String tenantAuth;
    private String authBaseUrl;
    private String apiBaseUrl;
    private String systemApiUrl;
    private String basicAuthValue;
    private long lastAttemptTime;

    private RealmList<EventData> clientAsapEvents;
    private RealmList<EventData> clientBatchEvents;

    private RealmList<DeviceData> devicesData;
    private PasswordCredentialsData passwordCredentialsData;

    /**
     * The ASAP event list and the device list start empty rather than null, so addDeviceToList and
     * deviceExists can iterate immediately; clientBatchEvents is left to its setter.
     */
    public TenantsData() {
        clientAsapEvents = new RealmList<>();
        devicesData = new RealmList<>();
    }

    /**
     * Copies only the string, flag and time fields plus a rebuilt password credential; client
     * credentials, client instance data, events and devices are not carried over, so the copy has
     * the empty ASAP and device lists from the constructor.
     */
    public TenantsData getTenant() {
        TenantsData newInstance = new TenantsData();
        newInstance.setFullDomain(getFullDomain());
        newInstance.setTenantId(getTenantId());
        newInstance.setActive(isActive());
        newInstance.setLastAttemptTime(getLastAttemptTime());
        newInstance.setApiBaseUrl(getApiBaseUrl());
        newInstance.setAuthBaseUrl(getAuthBaseUrl());
        newInstance.setTenantAuth(getTenantAuth());
        newInstance.setSystemApiUrl(getSystemApiUrl());
        newInstance.setBasicAuthValue(getBasicAuthValue());
        // Password credentials are optional; when absent the copy keeps null instead of building
        // an empty credential object.
        if (getPasswordCredentialsData() != null)
            newInstance.setPasswordCredentialsData(new PasswordCredentialsData(getPasswordCredentialsData().getPasswordCredentialsFromData(), getPasswordCredentialsData().getAccessTokenValidUntil()));
        return newInstance;
    }

    public String getFullDomain() {
        return this.fullDomain;
    }

    public void setFullDomain(String fullDomain) {
        this.fullDomain = fullDomain;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public ClientCredentialsData getClientCredentialsData() {
        return this.clientCredentialsData;
    }

    public void setClientCredentialsData(ClientCredentialsData clientCredentialsData) {
        this.clientCredentialsData = clientCredentialsData;
    }

    public PasswordCredentialsData getPasswordCredentialsData() {
        return passwordCredentialsData;
    }

    public void setPasswordCredentialsData(PasswordCredentialsData passwordCredentialsData) {
        this.passwordCredentialsData = passwordCredentialsData;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public ClientInstanceData getClientInstanceData() {
        return clientInstanceData;
    }

    public void setClientInstanceData(ClientInstanceData clientInstanceData) {
        this.clientInstanceData = clientInstanceData;
    }

    public RealmList<DeviceData> getDevicesData() {
        return devicesData;
    }

    public void setDevicesData(RealmList<DeviceData> devicesData) {
        this.devicesData = devicesData;
    }

    /**
     * Scans the whole list and, for every entry whose Bluetooth address equals the new one,
     * overwrites only its deviceId; e.g. a list holding address A with id 1 plus a call with A and
     * id 2 leaves one entry, now with id 2. Each stored entry must have a non-null address, since
     * equals is called on it.
     */
    public void addDeviceToList(DeviceData newDevice) {
        boolean deviceExists = false;

        for (DeviceData device : devicesData) {
            if (device.getBluetoothAddress().equals(newDevice.getBluetoothAddress())) {
                deviceExists = true;
                device.setDeviceId(newDevice.getDeviceId());
            }
        }

        // The passed object itself is appended only when no address matched, so duplicates by
        // address are not added.
        if (!deviceExists)
            devicesData.add(newDevice);
    }

    /**
     * Returns true if any entry's Bluetooth address equals the argument, checking every entry
     * without stopping early; an empty list gives false, and a null argument never matches.
     */
    public boolean deviceExists(String bluetoothAddress) {
        boolean exists = false;
        for (DeviceData device : devicesData) {
            if (device.getBluetoothAddress().equals(bluetoothAddress))
                exists = true;
        }
        return exists;
    }

    public String getTenantAuth() {
        return tenantAuth;
    }

    public void setTenantAuth(String tenantAuth) {
        this.tenantAuth = tenantAuth;
    }

    public long getLastAttemptTime() {
        return lastAttemptTime;
    }

    public void setLastAttemptTime(long lastAttemptTime) {
        this.lastAttemptTime = lastAttemptTime;
    }

    public RealmList<EventData> getClientAsapEvents() {
        return clientAsapEvents;
    }

    public void setClientAsapEvents(RealmList<EventData> clientAsapEvents) {
        this.clientAsapEvents = clientAsapEvents;
    }

    public RealmList<EventData> getClientBatchEvents() {
        return clientBatchEvents;
    }

    public void setClientBatchEvents(RealmList<EventData> clientBatchEvents) {
        this.clientBatchEvents = clientBatchEvents;
    }

    public String getAuthBaseUrl() {
        return authBaseUrl;
    }

    public void setAuthBaseUrl(String authBaseUrl) {
        this.authBaseUrl = authBaseUrl;
    }

    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public void setApiBaseUrl(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
    }

    public String getSystemApiUrl() {
        return systemApiUrl;
    }

    public void setSystemApiUrl(String systemApiUrl) {
        this.systemApiUrl = systemApiUrl;
    }

    public String getBasicAuthValue() {
        return basicAuthValue;
    }

    public void setBasicAuthValue(String basicAuthValue) {
        this.basicAuthValue = basicAuthValue;
    }
}
