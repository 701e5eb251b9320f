/*
 * Builds the rows for a detail screen from the child settings of a main settings row, applies the
 * lock set and shows a check mark on the row that matches the main row's active child.
 */
package com.jalbebex.miriza.settings.implementations;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.settings.SettingsConstants;

/**
 * This class builds the drop down lists that will be added in the detailed settings screens
 */
public class DetailedSettingsRowsList extends BaseSettingsRowsList {

    protected SettingsRow mainSettingsRow;
    protected SettingRowResourceHolder resourceHolder;

    /**
     * Both fields are assigned before initEnumSet and setUpSettingList, since the enum set is read
     * from mainSettingsRow and the size-check messages name it.
     */
    public DetailedSettingsRowsList(SettingsRow mainSettingsRow,
                                    SettingRowResourceHolder resourceHolder) {
        this.mainSettingsRow = mainSettingsRow;
        this.resourceHolder = resourceHolder;
        initEnumSet();
        setUpSettingList(ApplicationObject.getAppInstance().getSelectedHeadset(), resourceHolder);
        setUpPemLockedSettings();


        // show the check mark on the row that is the main setting's active child
        for (SettingsRow row : mList) {
            // Only the first row whose constant matches the active child gets the mark; nothing is
            // marked when there is no active child.
            if (mainSettingsRow.getActiveChild() != null && row.getSettingsConstant().ordinal() == mainSettingsRow.getActiveChild().ordinal()) {
                row.setDisplayCheckMark(true);
                break;
            }
        }
    }

    @Override
    protected void performStringSizeCheck(String[] settingTitles, String[] settingsDescriptions, String[] settingFlurryTitles) {
        // Same checks as the base class, but the message names the main setting whose arrays
        // disagree.
        if (settingTitles.length != settingsDescriptions.length)
            throw new IllegalArgumentException("Update the setting titles array and setting description array in do_not_localize.xml for setting " + mainSettingsRow.getSettingsConstant()
                    + ": " + settingTitles.length + "!=" + settingsDescriptions.length);
        if (settingTitles.length != settingFlurryTitles.length)
            throw new IllegalArgumentException("Update the setting titles array and setting flurry array in do_not_localize.xml for setting " + mainSettingsRow.getSettingsConstant()
                    + ": " + settingTitles.length + "!=" + settingFlurryTitles.length);
    }

    @Override
    protected void initEnumSet() {
        // The LinkedHashSet keeps the children's order, which decides how titles pair with
        // constants, and drops repeated children.
        for (SettingsConstants childSetting : mainSettingsRow.getChildSettings()) {
            settingEnumSet.add(childSetting);
        }
    }
}
