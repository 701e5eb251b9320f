/*
 * Models one serializable settings row: display texts, row type, state, and supported, enabled and
 * PEM-locked flags. When a controller is attached, it supplies the PDP command id, decides
 * activeness and PEM locking, and updates the row as a dependant. Rows can also list child setting
 * constants, an active child, and dependant rows that are updated in sequence through RxJava.
 */
package com.jalbebex.miriza.settings.implementations;

import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.controllers.BaseSettingController;
import com.jalbebex.miriza.settings.controllers.view.ViewConfiguration;
import com.jalbebex.miriza.settings.enums.SettingsRowType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

import rx.Observable;
import rx.functions.Func1;

public class SettingsRow implements Serializable {
    private String mText, mChildText, mDetails;
    private SettingsRowType mType;
    private int mState;
    private boolean mIsPEMLocked;
    /**
     * Support and enablement both start true, so list builders only need to clear them for rows
     * that do not apply.
     */
    private boolean mIsSupported = true;
    private boolean mIsEnabled = true;
    private SettingsConstants settingsConstant;
    private BaseSettingController settingController;
    private ViewConfiguration viewConfiguration;
    private ArrayList<Integer> possibleValues;

    private SettingsConstants dependentOnSetting;
    /**
     * Only the three-argument constructor creates this list; the no-arg constructor leaves it
     * null, so the dependant methods need a row built the other way.
     */
    private ArrayList<SettingsRow> dependantSettings;
    /**
     * Always created at field initialization, so child settings can be added on rows built by
     * either constructor.
     */
    private ArrayList<SettingsConstants> childSettingConstants = new ArrayList<>();
    private SettingsConstants activeChild;
    private boolean displayCheckMark = false;

    public SettingsRow() {
    }

    /**
     * @param text      Display text
     * @param childText Text for expandable view
     * @param type      Type of the row (see {@link SettingsRowType})
     */
    public SettingsRow(String text, String childText, SettingsRowType type) {
        mChildText = childText;
        mText = text;
        mType = type;
        dependantSettings = new ArrayList<>();
        mDetails = "";
    }

    public String getChildText() {
        return mChildText;
    }

    public SettingsRowType getType() {
        return mType;
    }

    public void setType(SettingsRowType type) {
        mType = type;
    }

    public String getText() {
        return mText;
    }

    @Override
    public String toString() {
        return getType() + " " + getText();
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    public int getPdpId() {
        // A row without a controller reports -1 as its PDP id.
        return settingController == null ? -1 : settingController.getCommandID();
    }

    public boolean isPEMLocked() {
        return mIsPEMLocked;
    }

    public void setIsPEMLocked(boolean isPEMLocked) {
        mIsPEMLocked = isPEMLocked;
    }

    /**
     * Checks if the row should be locked based on the given PEM command ids
     */
    public void performPEMLocking(HashSet<Integer> pemLockedIDs) {
        // Recomputes the lock each time, so this call can also clear it. A row with no controller
        // always ends up unlocked.
        setIsPEMLocked(settingController != null && settingController.enablePEMLocking(pemLockedIDs));
    }

    public boolean isSupported() {
        return mIsSupported;
    }

    public void setIsSupported(boolean isSupported) {
        mIsSupported = isSupported;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        mIsEnabled = isEnabled;
    }

    public SettingsConstants getSettingsConstant() {
        return settingsConstant;
    }

    public void setSettingsConstant(SettingsConstants settingsConstant) {
        this.settingsConstant = settingsConstant;
    }

    public ArrayList<Integer> getPossibleValues() {
        return possibleValues;
    }

    public void setPossibleValues(ArrayList<Integer> possibleValues) {
        this.possibleValues = possibleValues;
    }

    public BaseSettingController getSettingController() {
        return settingController;
    }

    public void setSettingController(BaseSettingController settingController) {
        this.settingController = settingController;
        // Attaching a controller lets it set this row's view configuration. Passing null just
        // detaches the controller and keeps the current view configuration.
        if (this.settingController != null) {
            this.settingController.setViewConfigurationOnRow(this);
        }
    }

    public SettingsConstants getDependentOnSetting() {
        return dependentOnSetting;
    }

    /**
     * Stores only the constant; it does not add this row to the other row's dependant list.
     */
    public void setDependentOnSetting(SettingsConstants dependantOnSetting) {
        this.dependentOnSetting = dependantOnSetting;
    }

    public void addDependantSetting(SettingsRow settingsRow) {
        dependantSettings.add(settingsRow);
    }

    public ArrayList<SettingsRow> getDependantSettings() {
        // Returns the internal list itself, so changes made by callers change this row.
        return dependantSettings;
    }

    public Observable<SettingsRow> updateDependantSettings(final boolean enable) {
        // concatMap subscribes to each dependant's update in list order, starting the next only
        // after the previous completes. Nothing runs until the returned Observable is subscribed.
        return Observable.from(dependantSettings).concatMap(new Func1<SettingsRow, Observable<SettingsRow>>() {
            @Override
            public Observable<SettingsRow> call(SettingsRow settingsRow) {
                return settingsRow.updateMeAsDependant(enable);
            }
        });
    }

    private Observable<SettingsRow> updateMeAsDependant(boolean enable) {

        // Rows without a controller, or marked unsupported, emit themselves unchanged instead of
        // being updated.
        return settingController != null && isSupported() ? settingController.updateRow(this, enable) : Observable.just(this);
    }

    public String getDetails() {
        return mDetails;
    }

    public void setDetails(String mDetials) {
        this.mDetails = mDetials;
    }

    public void addChildSetting(SettingsConstants settingsConstant) {
        this.childSettingConstants.add(settingsConstant);
    }

    public ArrayList<SettingsConstants> getChildSettings() {
        return this.childSettingConstants;
    }

    public boolean isSettingActive() {
        boolean isActive = true;
        // Without a controller, a row is active only when its state is 1; a state of 0 or 2 gives
        // false.
        if (settingController == null) {
            isActive = mState == 1;
        } else {
            isActive = settingController.isSettingActive(this);
        }
        return isActive;
    }

    public ViewConfiguration getViewConfiguration() {
        return viewConfiguration;
    }

    public void setViewConfiguration(ViewConfiguration config) {
        this.viewConfiguration = config;
    }

    public boolean isDisplayCheckMark() {
        return displayCheckMark;
    }

    public void setDisplayCheckMark(boolean displayCheckMark) {
        this.displayCheckMark = displayCheckMark;
    }

    public void setActiveChild(SettingsConstants activeValue) {
        this.activeChild = activeValue;
    }

    public SettingsConstants getActiveChild() {
        return this.activeChild;
    }
}
