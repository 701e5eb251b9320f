/*
 * Plain Jackson bean for authentication data: tenant id and auth strings, an auth base URL, client
 * auth, and nested password-credential and client-instance objects, each with a getter and setter.
 * When reading JSON, unknown properties are skipped instead of failing. When writing JSON, fields
 * left null are omitted, so a partly filled instance writes only the values that were set.
 */
package com.jalbebex.miriza.metrics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientInstance;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;

/**
 * Authentication data model.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class PltAuthData {
    private String tenantId;
    private String tenantAuth;
    private String authBaseUrl;
    /**
     * These nested objects are mapped through their own types, so those classes set their JSON
     * shape.
     */
    private PasswordCredentials passwordCredentials;
    private String clientAuth;
    private ClientInstance clientInstance;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantAuth() {
        return tenantAuth;
    }

    public void setTenantAuth(String tenantAuth) {
        this.tenantAuth = tenantAuth;
    }

    public String getAuthBaseUrl() {
        return authBaseUrl;
    }

    public void setAuthBaseUrl(String authBaseUrl) {
        this.authBaseUrl = authBaseUrl;
    }

    public PasswordCredentials getPasswordCredentials() {
        return passwordCredentials;
    }

    public void setPasswordCredentials(PasswordCredentials passwordCredentials) {
        this.passwordCredentials = passwordCredentials;
    }

    public String getClientAuth() {
        return clientAuth;
    }

    public void setClientAuth(String clientAuth) {
        this.clientAuth = clientAuth;
    }

    public ClientInstance getClientInstance() {
        return clientInstance;
    }

    public void setClientInstance(ClientInstance clientInstance) {
        this.clientInstance = clientInstance;
    }
}
