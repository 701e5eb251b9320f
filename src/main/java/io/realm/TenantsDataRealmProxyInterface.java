/*
 * Declares realmGet$/realmSet$ accessor pairs for the tenant record, which ties the other stored
 * types together. Beside scalar fields (a boolean active, a long lastAttemptTime, tenantId,
 * basicAuthValue, three URL strings, fullDomain, tenantAuth), it links one ClientInstanceData, one
 * PasswordCredentialsData and one ClientCredentialsData. It also holds a RealmList of DeviceData
 * plus two RealmList<EventData> collections for client events.
 */
package io.realm;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.ClientCredentialsData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.ClientInstanceData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.DeviceData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.PasswordCredentialsData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.EventData;

public interface TenantsDataRealmProxyInterface {
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public long realmGet$lastAttemptTime();
    public void realmSet$lastAttemptTime(long value);
    public String realmGet$tenantId();
    public void realmSet$tenantId(String value);
    public String realmGet$basicAuthValue();
    public void realmSet$basicAuthValue(String value);
    public String realmGet$apiBaseUrl();
    public void realmSet$apiBaseUrl(String value);
    public String realmGet$authBaseUrl();
    public void realmSet$authBaseUrl(String value);
    public String realmGet$systemApiUrl();
    public void realmSet$systemApiUrl(String value);
    public ClientInstanceData realmGet$clientInstanceData();
    public void realmSet$clientInstanceData(ClientInstanceData value);
    public PasswordCredentialsData realmGet$passwordCredentialsData();
    public void realmSet$passwordCredentialsData(PasswordCredentialsData value);
    public String realmGet$fullDomain();
    public void realmSet$fullDomain(String value);
    public ClientCredentialsData realmGet$clientCredentialsData();
    public void realmSet$clientCredentialsData(ClientCredentialsData value);
    /**
     * One DeviceData entry per device, each with its own event lists and policies.
     */
    public RealmList<DeviceData> realmGet$devicesData();
    public void realmSet$devicesData(RealmList<DeviceData> value);
    public String realmGet$tenantAuth();
    public void realmSet$tenantAuth(String value);
    /**
     * Client-level event lists, split into batch and asap like the per-device lists in DeviceData.
     */
    public RealmList<EventData> realmGet$clientBatchEvents();
    public void realmSet$clientBatchEvents(RealmList<EventData> value);
    public RealmList<EventData> realmGet$clientAsapEvents();
    public void realmSet$clientAsapEvents(RealmList<EventData> value);
}
