/*
 * Declares realmGet$/realmSet$ accessor pairs for a Realm record identified by a long id and
 * carrying appName, appVersion, uac, locale and permissionLevel, all as strings.
 */
package io.realm;

public interface ClientProfileDataRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$appName();
    public void realmSet$appName(String value);
    public String realmGet$appVersion();
    public void realmSet$appVersion(String value);
    public String realmGet$uac();
    public void realmSet$uac(String value);
    public String realmGet$locale();
    public void realmSet$locale(String value);
    public String realmGet$permissionLevel();
    public void realmSet$permissionLevel(String value);
}
