/*
 * Declares realmGet$/realmSet$ accessor pairs for a Realm record that combines string fields
 * (emailAddress, displayName, clientInstanceId, domain, systemId) with links to four other stored
 * objects: ClientProfileData, HostProfileData, EventPolicyData and SettingsPolicyData.
 */
package io.realm;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.ClientProfileData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.EventPolicyData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.HostProfileData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.SettingsPolicyData;

public interface ClientInstanceDataRealmProxyInterface {
    public String realmGet$emailAddress();
    public void realmSet$emailAddress(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$clientInstanceId();
    public void realmSet$clientInstanceId(String value);
    public String realmGet$domain();
    public void realmSet$domain(String value);
    public ClientProfileData realmGet$clientProfileData();
    public void realmSet$clientProfileData(ClientProfileData value);
    public HostProfileData realmGet$hostProfileData();
    public void realmSet$hostProfileData(HostProfileData value);
    public EventPolicyData realmGet$eventPolicyData();
    public void realmSet$eventPolicyData(EventPolicyData value);
    /**
     * The SettingsPolicyData link is reached through the softwarePolicyData accessors, not a name
     * matching its type.
     */
    public SettingsPolicyData realmGet$softwarePolicyData();
    public void realmSet$softwarePolicyData(SettingsPolicyData value);
    public String realmGet$systemId();
    public void realmSet$systemId(String value);
}
