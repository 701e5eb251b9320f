/*
 * Jackson binds a client sign-in response onto these fields by their JSON key names. Unknown keys
 * are ignored when reading, and null or empty strings are left out when writing. The getters and
 * setters expose each field to the rest of the app.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.element.Endpoints;

/**
 * ClientCredentials. The tokens a client (app instance) sign-in returns.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ClientCredentials {

    @JsonProperty("access_token")
    String access_token;

    @JsonProperty("token_type")
    String token_type;

    /**
     * A primitive int, so a response without expires_in leaves it 0.
     */
    @JsonProperty("expires_in")
    int expires_in;

    @JsonProperty("scope")
    String scope;

    @JsonProperty("tenantId")
    String tenantId;

    @JsonProperty("tenantAuth")
    String tenantAuth;

    /**
     * Has a getter but no setter; Jackson fills it through this annotated field.
     */
    @JsonProperty("endpoints")
    Endpoints endpoints;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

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

    public Endpoints getEndpoints() {
        return endpoints;
    }
}
