/*
 * Declares realmGet$/realmSet$ accessor pairs for a settings policy: a string updateId and a
 * RealmList of SettingsItemData entries.
 */
package io.realm;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.SettingsItemData;

public interface SettingsPolicyDataRealmProxyInterface {
    public String realmGet$updateId();
    public void realmSet$updateId(String value);
    public RealmList<SettingsItemData> realmGet$settingsItemDataList();
    public void realmSet$settingsItemDataList(RealmList<SettingsItemData> value);
}
