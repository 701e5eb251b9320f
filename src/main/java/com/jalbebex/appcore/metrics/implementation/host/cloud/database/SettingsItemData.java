/*
 * Stores one named setting with its value and a raw action string, which getAction interprets as
 * RETAIN, LOCK or UNLOCK.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database;

import io.realm.RealmObject;
import io.realm.SettingsItemDataRealmProxyInterface;

public class SettingsItemData extends RealmObject implements SettingsItemDataRealmProxyInterface {

    private String settingName;
    private String settingValue;
    /**
     * Kept as the raw string given to setAction; it is parsed only when read through getAction.
     */
    private String action;

    public String getSettingName() {
        return realmGet$settingName();
    }

    public void setSettingName(String settingName) {
        realmSet$settingName(settingName);
    }

    public String getSettingValue() {
        return realmGet$settingValue();
    }

    public void setSettingValue(String settingValue) {
        realmSet$settingValue(settingValue);
    }

    public enum Action {
        RETAIN,LOCK,UNLOCK;

        /**
         * Matches names case-insensitively, so "unlock" yields UNLOCK, while null or any
         * unrecognised text falls back to LOCK.
         */
        public static Action getAction(String action) {
            for (Action mAction : Action.values()) {
                if (mAction.name().equalsIgnoreCase(action))
                    return mAction;
            }
            return LOCK;
        }
    }

    /**
     * This object's name, value and action are dereferenced, so they must be non-null. The other
     * object's action is compared in parsed form but this one's raw string is not, so this
     * "retain" equals another's "Retain", this "LOCK" equals another's "bogus", yet this "bogus"
     * matches nothing.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof SettingsItemData &&
                realmGet$settingName().equals(((SettingsItemData) obj).getSettingName()) &&
                realmGet$settingValue().equals(((SettingsItemData) obj).getSettingValue()) &&
                realmGet$action().equalsIgnoreCase(((SettingsItemData) obj).getAction().name());
    }

    public Action getAction() {
        return Action.getAction(realmGet$action());
    }

    public void setAction(String action) {
        realmSet$action(action);
    }

    @Override
    public String realmGet$action() {
        return action;
    }

    @Override
    public String realmGet$settingName() {
        return settingName;
    }

    @Override
    public String realmGet$settingValue() {
        return settingValue;
    }

    @Override
    public void realmSet$action(String action) {
        this.action = action;
    }

    @Override
    public void realmSet$settingName(String settingName) {
        this.settingName = settingName;
    }

    @Override
    public void realmSet$settingValue(String settingValue) {
        this.settingValue = settingValue;
    }

}
