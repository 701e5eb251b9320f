/*
 * Declares realmGet$/realmSet$ accessor pairs for a Realm record keyed by a long id, holding api,
 * logging and endUser strings.
 */
package io.realm;

public interface EndPointsDataRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$api();
    public void realmSet$api(String value);
    public String realmGet$logging();
    public void realmSet$logging(String value);
    public String realmGet$endUser();
    public void realmSet$endUser(String value);
}
