/*
 * Persists a settings policy as an update id plus a list of SettingsItemData, one per named
 * setting. The conversion constructor flattens the policy's map of setting names to SettingsData
 * into that list. Equals identifies policies by update id alone, and copy produces a detached
 * duplicate with new item objects.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.settings.SettingsData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.settings.SettingsPolicy;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SettingsPolicyDataRealmProxyInterface;

import java.util.Iterator;
import java.util.Map;

public class SettingsPolicyData extends RealmObject implements SettingsPolicyDataRealmProxyInterface {

    private String updateId;
    private RealmList<SettingsItemData> settingsItemDataList;

    /**
     * Defaults to update id "-1" and an empty list, so getSettingsItemDataList does not return
     * null for an instance built this way.
     */
    public SettingsPolicyData() {
        realmSet$updateId("-1");
        realmSet$settingsItemDataList(new RealmList<SettingsItemData>());
    }

    public SettingsPolicyData(SettingsPolicy settingsPolicy) {
        realmSet$updateId("-1");
        realmSet$settingsItemDataList(new RealmList<SettingsItemData>());

        realmSet$updateId(settingsPolicy.getUpdateId());

        // Creates one SettingsItemData per map entry, appended in the map's iteration order. The
        // key becomes the setting name, and the value's action string is stored unparsed.
        Iterator it = settingsPolicy.getSettingsPolicy().entrySet().iterator();
        while (it.hasNext()) {
            SettingsItemData settingsItemData = new SettingsItemData();
            Map.Entry pair = (Map.Entry) it.next();

            settingsItemData.setSettingName((String) pair.getKey());

            SettingsData settingsData = (SettingsData) pair.getValue();
            settingsItemData.setAction(settingsData.getAction());
            settingsItemData.setSettingValue(settingsData.getValue());
            getSettingsItemDataList().add(settingsItemData);
        }
    }

    /**
     * Compares only update ids, so two policies with the same id are equal whatever their items;
     * this object's id must be non-null.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof SettingsPolicyData &&
                realmGet$updateId().equals(((SettingsPolicyData) obj).getUpdateId());
    }

    public String getUpdateId() {
        return realmGet$updateId();
    }

    public RealmList<SettingsItemData> getSettingsItemDataList() {
        return realmGet$settingsItemDataList();
    }

    /**
     * Builds new SettingsItemData objects instead of sharing the stored ones. Actions are
     * rewritten in parsed form, so a stored "retain" is copied as "RETAIN" and an unrecognised
     * action as "LOCK".
     */
    public SettingsPolicyData copy() {
        SettingsPolicyData settingsPolicyData = new SettingsPolicyData();
        settingsPolicyData.realmSet$updateId(realmGet$updateId());
        settingsPolicyData.realmSet$settingsItemDataList(new RealmList<SettingsItemData>());

        for (SettingsItemData settingsItemData : (RealmList<SettingsItemData>) realmGet$settingsItemDataList()) {
            SettingsItemData tempSettingsItemData = new SettingsItemData();
            tempSettingsItemData.setAction(settingsItemData.getAction().name());
            tempSettingsItemData.setSettingName(settingsItemData.getSettingName());
            tempSettingsItemData.setSettingValue(settingsItemData.getSettingValue());
            settingsPolicyData.getSettingsItemDataList().add(tempSettingsItemData);
        }
        return settingsPolicyData;
    }

    @Override
    public RealmList realmGet$settingsItemDataList() {
        return settingsItemDataList;
    }

    @Override
    public String realmGet$updateId() {
        return updateId;
    }

    @Override
    public void realmSet$settingsItemDataList(RealmList settingsItemDataList) {
        this.settingsItemDataList = settingsItemDataList;
    }

    @Override
    public void realmSet$updateId(String updateId) {
        this.updateId = updateId;
    }

}
