/*
 * Declares paired realmGet$/realmSet$ accessors, one getter and one setter per field, for a Realm
 * record. The record holds access_token, token_type, scope, tenantId and tenantAuth strings and an
 * int expires_in.
 */
package io.realm;

public interface ClientCredentialsDataRealmProxyInterface {
    public String realmGet$access_token();
    public void realmSet$access_token(String value);
    public String realmGet$token_type();
    public void realmSet$token_type(String value);
    public int realmGet$expires_in();
    public void realmSet$expires_in(int value);
    public String realmGet$scope();
    public void realmSet$scope(String value);
    public String realmGet$tenantId();
    public void realmSet$tenantId(String value);
    public String realmGet$tenantAuth();
    public void realmSet$tenantAuth(String value);
}
