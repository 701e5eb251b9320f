/*
 * Carries three integer resource IDs for a settings list: the titles array, the descriptions array
 * and the flurry array. They are set once in the constructor and only read afterwards.
 * MainSettingsRowsList builds one and hands it to setUpSettingList.
 */
package com.jalbebex.miriza.settings.implementations;

import java.io.Serializable;

public class SettingRowResourceHolder implements Serializable {

    private int settingTitlesResFileID;
    private int settingDescriptionResFileID;
    private int settingFlurryResFileID;

    public SettingRowResourceHolder(final int settingTitlesResFileID, final int settingDescriptionResFileID, final int settingFlurryResFileID) {
        this.settingTitlesResFileID = settingTitlesResFileID;
        this.settingDescriptionResFileID = settingDescriptionResFileID;
        this.settingFlurryResFileID = settingFlurryResFileID;

    }

    public int getSettingFlurryResFileID() {
        return settingFlurryResFileID;
    }

    public int getSettingTitlesResFileID() {
        return settingTitlesResFileID;
    }

    public int getSettingDescriptionResFileID() {
        return settingDescriptionResFileID;
    }
}
