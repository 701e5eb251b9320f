/*
 * Declares realmGet$/realmSet$ accessor pairs for a per-device Realm record. It holds string
 * identity fields (bluetoothAddress, hsFriendlyName, nornelinVersion, deviceId, lastUpdateId),
 * links to an event policy and a settings policy, and two RealmList<EventData> collections kept
 * apart as batchEvents and asapEvents.
 */
package io.realm;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.EventPolicyData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.SettingsPolicyData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.EventData;

public interface DeviceDataRealmProxyInterface {
    public String realmGet$bluetoothAddress();
    public void realmSet$bluetoothAddress(String value);
    public String realmGet$hsFriendlyName();
    public void realmSet$hsFriendlyName(String value);
    public String realmGet$nornelinVersion();
    public void realmSet$nornelinVersion(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$lastUpdateId();
    public void realmSet$lastUpdateId(String value);
    /**
     * The device policy link is typed EventPolicyData, not DevicePolicyData, so it carries that
     * type's batch-timer fields.
     */
    public EventPolicyData realmGet$devicePolicyData();
    public void realmSet$devicePolicyData(EventPolicyData value);
    public SettingsPolicyData realmGet$settingsPolicyData();
    public void realmSet$settingsPolicyData(SettingsPolicyData value);
    public RealmList<EventData> realmGet$batchEvents();
    public void realmSet$batchEvents(RealmList<EventData> value);
    public RealmList<EventData> realmGet$asapEvents();
    public void realmSet$asapEvents(RealmList<EventData> value);
}
