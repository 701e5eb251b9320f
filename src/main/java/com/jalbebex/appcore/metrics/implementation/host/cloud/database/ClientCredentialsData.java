/*
 * Realm-stored copy of a ClientCredentials value: the tenant id and tenant authorization string,
 * plus the token fields access_token, token_type, expires_in and scope. One constructor copies all
 * six fields in from the model, and getClientCredentialsFromData copies them back out into a new
 * model object. A field added to one side must therefore be added to both.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientCredentials;

import io.realm.RealmObject;

public class ClientCredentialsData extends RealmObject {

    private String tenantId;
    private String tenantAuth;

    private String access_token;
    private String token_type;
    /**
     * Stored as a plain int that stays 0 until it is set.
     */
    private int expires_in;
    private String scope;

    /**
     * Realm requires a public no-argument constructor to create managed instances.
     */
    public ClientCredentialsData() {

    }

    /**
     * Copies every field; a null argument throws NullPointerException.
     */
    public ClientCredentialsData(ClientCredentials clientCredentials) {
        setAccess_token(clientCredentials.getAccess_token());
        setToken_type(clientCredentials.getToken_type());
        setExpires_in(clientCredentials.getExpires_in());
        setScope(clientCredentials.getScope());
        setTenantId(clientCredentials.getTenantId());
        setTenantAuth(clientCredentials.getTenantAuth());
    }

    /**
     * Builds a new, separate model object on each call, so edits to the result are not written
     * back to this record.
     */
    public ClientCredentials getClientCredentialsFromData() {
        ClientCredentials clientCredentials = new ClientCredentials();

        clientCredentials.setTenantId(getTenantId());
        clientCredentials.setTenantAuth(getTenantAuth());

        clientCredentials.setAccess_token(getAccess_token());
        clientCredentials.setExpires_in(getExpires_in());
        clientCredentials.setScope(getScope());
        clientCredentials.setToken_type(getToken_type());

        return clientCredentials;
    }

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
}
