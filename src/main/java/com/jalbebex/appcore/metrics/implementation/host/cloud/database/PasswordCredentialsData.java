/*
 * Persists a token response (access and refresh tokens, token type, scope, tenant values and
 * endpoints) together with the absolute time until which the access token counts as usable. The
 * conversion constructor takes a PasswordCredentials plus that expiry time.
 * getPasswordCredentialsFromData rebuilds the model object, but without the id or the stored
 * expiry. Callers decide whether stored tokens can be reused with areCredentialsValid, which
 * applies the same 60-second margin in two forms: a static one for an expiry time held elsewhere,
 * and an instance one for this record.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database;

import android.util.Log;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;

import io.realm.PasswordCredentialsDataRealmProxyInterface;
import io.realm.RealmObject;

public class PasswordCredentialsData extends RealmObject implements PasswordCredentialsDataRealmProxyInterface {

    /**
     * The conversion constructor never sets this, so it stays 0 unless setId is called.
     */
    private long id;

    private String access_token;
    private String token_type;
    /**
     * Lifetime as given in the token response; the validity checks use accessTokenValidUntil, not
     * this value.
     */
    private int expires_in;
    private String scope;
    private String tenantId;
    private String tenantAuth;
    private String refresh_token;

    /**
     * Absolute expiry in epoch milliseconds, compared against System.currentTimeMillis by
     * areCredentialsValid.
     */
    private long accessTokenValidUntil;

    /**
     * Nested record built from the response endpoints; it stays null on an instance made with the
     * no-argument constructor.
     */
    private EndPointsData endPointsData;

    public PasswordCredentialsData() {
    }

    /**
     * The caller supplies accessTokenValidUntil instead of it being derived from expires_in, so it
     * must already be in epoch milliseconds. A null passwordCredentials throws
     * NullPointerException, and the endpoints are always wrapped in a new EndPointsData.
     */
    public PasswordCredentialsData(PasswordCredentials passwordCredentials, long accessTokenValidUntil) {

        setAccess_token(passwordCredentials.getAccess_token());
        setToken_type(passwordCredentials.getToken_type());
        setExpires_in(passwordCredentials.getExpires_in());
        setScope(passwordCredentials.getScope());
        setTenantId(passwordCredentials.getTenantId());
        setTenantAuth(passwordCredentials.getTenantAuth());
        setRefresh_token(passwordCredentials.getRefresh_token());

        setAccessTokenValidUntil(accessTokenValidUntil);
        setEndPointsData(new EndPointsData(passwordCredentials.getEndpoints()));
    }

    /**
     * Restores the token fields, and the endpoints when an endpoints record exists. The id and
     * accessTokenValidUntil are not carried over, so a caller that needs the expiry must read it
     * from this record.
     */
    public PasswordCredentials getPasswordCredentialsFromData() {
        PasswordCredentials passwordCredentials = new PasswordCredentials();

        passwordCredentials.setAccess_token(getAccess_token());
        passwordCredentials.setToken_type(getToken_type());
        passwordCredentials.setExpires_in(getExpires_in());
        passwordCredentials.setScope(getScope());
        passwordCredentials.setTenantId(getTenantId());
        passwordCredentials.setTenantAuth(getTenantAuth());
        passwordCredentials.setRefresh_token(getRefresh_token());

        if (getEndPointsData() != null) {
            passwordCredentials.setEndpoints(getEndPointsData().getEndPointsFromData());
        }

        return passwordCredentials;
    }

    public long getAccessTokenValidUntil() {
        return realmGet$accessTokenValidUntil();
    }

    public void setAccessTokenValidUntil(long accessTokenValidUntil) {
        realmSet$accessTokenValidUntil(accessTokenValidUntil);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getAccess_token() {
        return realmGet$access_token();
    }

    public void setAccess_token(String access_token) {
        realmSet$access_token(access_token);
    }

    public String getToken_type() {
        return realmGet$token_type();
    }

    public void setToken_type(String token_type) {
        realmSet$token_type(token_type);
    }

    public int getExpires_in() {
        return realmGet$expires_in();
    }

    public void setExpires_in(int expires_in) {
        realmSet$expires_in(expires_in);
    }

    public String getScope() {
        return realmGet$scope();
    }

    public void setScope(String scope) {
        realmSet$scope(scope);
    }

    public String getTenantId() {
        return realmGet$tenantId();
    }

    public void setTenantId(String tenantId) {
        realmSet$tenantId(tenantId);
    }

    public String getTenantAuth() {
        return realmGet$tenantAuth();
    }

    public void setTenantAuth(String tenantAuth) {
        realmSet$tenantAuth(tenantAuth);
    }

    public String getRefresh_token() {
        return realmGet$refresh_token();
    }

    public void setRefresh_token(String refresh_token) {
        realmSet$refresh_token(refresh_token);
    }

    /**
     * Private because the endpoints are exposed only through the converted PasswordCredentials.
     */
    private EndPointsData getEndPointsData() {
        return realmGet$endPointsData();
    }

    private void setEndPointsData(EndPointsData endPointsData) {
        realmSet$endPointsData(endPointsData);
    }

    /**
     * Integer division truncates the remaining lifetime to whole seconds, and it must exceed 60.
     * An expiry 61,500 ms ahead gives 61 and true, 60,999 ms ahead gives 60 and false, and an
     * expiry already past gives a negative count and false. The remaining seconds are also logged.
     */
    public static boolean areCredentialsValid(long accessTokenValidUntil) {
        long tokenTimeRemaining = (accessTokenValidUntil - System.currentTimeMillis()) / 1000L;
        Log.d("CLOUD_TRACKER", "Token validation check, token will expire in: " + tokenTimeRemaining);
        return tokenTimeRemaining > 60;
    }

    /**
     * Applies the same 60-second rule to this record's stored expiry, without the log line.
     */
    public boolean areCredentialsValid() {
        return (realmGet$accessTokenValidUntil() - System.currentTimeMillis()) / 1000L > 60L;
    }

    /**
     * Raw field accessors for the proxy interface; the public getters and setters delegate to
     * these.
     */
    @Override
    public long realmGet$accessTokenValidUntil() {
        return accessTokenValidUntil;
    }

    @Override
    public String realmGet$access_token() {
        return access_token;
    }

    @Override
    public EndPointsData realmGet$endPointsData() {
        return endPointsData;
    }

    @Override
    public int realmGet$expires_in() {
        return expires_in;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$refresh_token() {
        return refresh_token;
    }

    @Override
    public String realmGet$scope() {
        return scope;
    }

    @Override
    public String realmGet$tenantAuth() {
        return tenantAuth;
    }

    @Override
    public String realmGet$tenantId() {
        return tenantId;
    }

    @Override
    public String realmGet$token_type() {
        return token_type;
    }

    @Override
    public void realmSet$accessTokenValidUntil(long accessTokenValidUntil) {
        this.accessTokenValidUntil = accessTokenValidUntil;
    }

    @Override
    public void realmSet$access_token(String access_token) {
        this.access_token = access_token;
    }

    @Override
    public void realmSet$endPointsData(EndPointsData endPointsData) {
        this.endPointsData = endPointsData;
    }

    @Override
    public void realmSet$expires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$refresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    @Override
    public void realmSet$scope(String scope) {
        this.scope = scope;
    }

    @Override
    public void realmSet$tenantAuth(String tenantAuth) {
        this.tenantAuth = tenantAuth;
    }

    @Override
    public void realmSet$tenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public void realmSet$token_type(String token_type) {
        this.token_type = token_type;
    }

}
