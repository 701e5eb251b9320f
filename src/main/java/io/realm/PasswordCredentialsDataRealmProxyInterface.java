/*
 * Declares realmGet$/realmSet$ accessor pairs for a Realm credentials record keyed by a long id.
 * It holds access_token, token_type, scope, refresh_token, tenantId and tenantAuth strings, an int
 * expires_in, a long accessTokenValidUntil, and a link to an EndPointsData record. It shares its
 * token fields with ClientCredentialsDataRealmProxyInterface and adds the id, refresh token,
 * validity time and endpoints.
 */
package io.realm;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.EndPointsData;

public interface PasswordCredentialsDataRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$access_token();
    public void realmSet$access_token(String value);
    public String realmGet$token_type();
    public void realmSet$token_type(String value);
    public int realmGet$expires_in();
    public void realmSet$expires_in(int value);
    public long realmGet$accessTokenValidUntil();
    public void realmSet$accessTokenValidUntil(long value);
    public String realmGet$scope();
    public void realmSet$scope(String value);
    public String realmGet$refresh_token();
    public void realmSet$refresh_token(String value);
    public EndPointsData realmGet$endPointsData();
    public void realmSet$endPointsData(EndPointsData value);
    public String realmGet$tenantId();
    public void realmSet$tenantId(String value);
    public String realmGet$tenantAuth();
    public void realmSet$tenantAuth(String value);
}
