/*
 * Realm-stored form of a ClientInstance: five identity strings plus links to host profile, client
 * profile, event policy and settings policy records. The constructor copies only the five strings,
 * so the four links stay null until their setters are called. getClientInstanceFromData rebuilds a
 * model from the strings and the two profile links, converting each link through that record's own
 * method. The two policy links are kept here but are not carried into the result.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientInstance;

import io.realm.RealmObject;

public class ClientInstanceData extends RealmObject {

    private String systemId;
    private String clientInstanceId;
    private String displayName;
    private String domain;
    private String emailAddress;

    /**
     * These links to other stored records are set only through the setters below.
     */
    private HostProfileData hostProfileData;
    private ClientProfileData clientProfileData;
    private EventPolicyData eventPolicyData;
    /**
     * Named softwarePolicyData but typed SettingsPolicyData; its getter and setter keep that name.
     */
    private SettingsPolicyData softwarePolicyData;

    /**
     * Realm needs this public no-argument constructor.
     */
    public ClientInstanceData() {

    }

    /**
     * Profiles and policies from the model are not copied here; the linked records must be set
     * separately.
     */
    public ClientInstanceData(ClientInstance clientInstance) {
        setClientInstanceId(clientInstance.getClientInstanceId());
        setSystemId(clientInstance.getSystemId());
        setDisplayName(clientInstance.getDisplayName());
        setDomain(clientInstance.getDomain());
        setEmailAddress(clientInstance.getEmailAddress());
    }

    public ClientInstance getClientInstanceFromData() {
        ClientInstance clientInstance = new ClientInstance();
        clientInstance.setClientInstanceId(getClientInstanceId());
        clientInstance.setSystemId(getSystemId());
        clientInstance.setDisplayName(getDisplayName());
        clientInstance.setDomain(getDomain());
        clientInstance.setEmailAddress(getEmailAddress());

        // Both profile links must be set before this is called, because a null link throws
        // NullPointerException here. Example: a record built only through the constructor fails on
        // this line.
        clientInstance.setHostProfile(getHostProfileData().getHostProfileFromData());
        clientInstance.setClientProfile(getClientProfileData().getClientProfileFromData());

        return clientInstance;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getClientInstanceId() {
        return clientInstanceId;
    }

    public void setClientInstanceId(String clientInstanceId) {
        this.clientInstanceId = clientInstanceId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public HostProfileData getHostProfileData() {
        return hostProfileData;
    }

    public void setHostProfileData(HostProfileData hostProfileData) {
        this.hostProfileData = hostProfileData;
    }

    public ClientProfileData getClientProfileData() {
        return clientProfileData;
    }

    public void setClientProfileData(ClientProfileData clientProfileData) {
        this.clientProfileData = clientProfileData;
    }

    public EventPolicyData getEventPolicyData() {
        return eventPolicyData;
    }

    public void setEventPolicyData(EventPolicyData eventPolicyData) {
        this.eventPolicyData = eventPolicyData;
    }

    public SettingsPolicyData getSoftwarePolicyData() {
        return softwarePolicyData;
    }

    public void setSoftwarePolicyData(SettingsPolicyData softwarePolicyData) {
        this.softwarePolicyData = softwarePolicyData;
    }
}
