/*
 * Declares realmGet$/realmSet$ accessor pairs for one setting entry: settingName, settingValue and
 * action, all strings.
 */
package io.realm;

public interface SettingsItemDataRealmProxyInterface {
    public String realmGet$settingName();
    public void realmSet$settingName(String value);
    public String realmGet$settingValue();
    public void realmSet$settingValue(String value);
    public String realmGet$action();
    public void realmSet$action(String value);
}
