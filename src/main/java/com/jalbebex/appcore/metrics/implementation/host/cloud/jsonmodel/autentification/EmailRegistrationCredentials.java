/*
 * Carries the strings a cloud API returns for email registration: username, domain, client token,
 * auth endpoint and tenant id, plus whatever ServerResponse adds. Jackson binds each one by the
 * key in its @JsonProperty, ignores unknown keys on read and drops null or empty strings on write.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * EmailRegistrationCredentials. Email registration cloud API class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class EmailRegistrationCredentials extends ServerResponse {
    /**
     * Fields are package-private and Jackson reaches them through the annotation; the getters and
     * setters below only pass values through with no checks, so any of them may be null.
     */
    @JsonProperty("username")
    String username;

    @JsonProperty("domain")
    String domain;

    @JsonProperty("clientToken")
    String clientToken;

    @JsonProperty("authEndpoint")
    String authEndpoint;

    @JsonProperty("tenantId")
    String tenantId;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getClientToken() {
        return clientToken;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public String getAuthEndpoint() {
        return authEndpoint;
    }

    public void setAuthEndpoint(String authEndpoint) {
        this.authEndpoint = authEndpoint;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
