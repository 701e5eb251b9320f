/*
 * Maps one client installation record to and from JSON with Jackson. It has seven properties named
 * by their @JsonProperty annotations, and two of them are nested HostProfile and ClientProfile
 * objects. Unknown properties in read JSON are skipped, and NON_EMPTY leaves null and empty values
 * out of written JSON. The getters and setters only read and write the package-private fields,
 * with no checks or defaults, so any property missing from the JSON stays null.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * ClientInstance. One installation of the app, as the cloud registers it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ClientInstance {

    @JsonProperty("clientInstanceId")
    String clientInstanceId;

    @JsonProperty("systemId")
    String systemId;

    @JsonProperty("displayName")
    String displayName;

    @JsonProperty("domain")
    String domain;

    @JsonProperty("emailAddress")
    String emailAddress;

    /**
     * Nested object that is null when the JSON has no hostProfile, so read its fields only after a
     * null check.
     */
    @JsonProperty("hostProfile")
    HostProfile hostProfile;

    /**
     * Like hostProfile, this is null when the property is absent.
     */
    @JsonProperty("clientProfile")
    ClientProfile clientProfile;

    public String getClientInstanceId() {
        return clientInstanceId;
    }

    public void setClientInstanceId(String clientInstanceId) {
        this.clientInstanceId = clientInstanceId;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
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

    public HostProfile getHostProfile() {
        return hostProfile;
    }

    public void setHostProfile(HostProfile hostProfile) {
        this.hostProfile = hostProfile;
    }

    public ClientProfile getClientProfile() {
        return clientProfile;
    }

    public void setClientProfile(ClientProfile clientProfile) {
        this.clientProfile = clientProfile;
    }

}
