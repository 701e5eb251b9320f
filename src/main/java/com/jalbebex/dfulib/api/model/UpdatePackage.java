/*
 * Bundles one item to install: its action type, its firmware notes or language info, and the cloud
 * Component that supplies the checksum, size and URL. Whether languageInfo is null alone decides
 * isLanguagePack and which version getVersion reports.
 */
package com.jalbebex.dfulib.api.model;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.firmware.Component;
import com.jalbebex.dfulib.model.UpdateActionType;

import java.io.Serializable;

public class UpdatePackage implements Serializable {

    private LanguageInfo languageInfo;
    private FirmwareNotes firmwareNotes;
    private UpdateActionType updateActionType;
    private Component mCloudComponent;

    public UpdatePackage(UpdateActionType updateActionType, FirmwareNotes firmwareNotes, LanguageInfo languageInfo, Component cloudComponent) {
        this.updateActionType = updateActionType;
        this.firmwareNotes = firmwareNotes;
        this.languageInfo = languageInfo;
        mCloudComponent = cloudComponent;
    }

    public UpdateActionType getUpdateActionType() {
        return updateActionType;
    }

    public FirmwareNotes getFirmwareNotes() {
        return firmwareNotes;
    }

    public LanguageInfo getLanguageInfo() {
        return languageInfo;
    }

    /**
     * This getter and the two after it delegate to the Component and throw NullPointerException if
     * it was null.
     */
    public String getCrc() {
        return mCloudComponent.getCsrReverseCrc32();
    }

    public Integer getSize() {
        return mCloudComponent.getSize();
    }

    public String getUrl() {
        return mCloudComponent.getUrl();
    }

    public boolean isLanguagePack() {
        return languageInfo != null;
    }

    /**
     * The language version wins when languageInfo is set. Otherwise firmwareNotes must be
     * non-null, or this throws NullPointerException.
     */
    public String getVersion() {
        return languageInfo != null ? languageInfo.getLanguageVersion() : firmwareNotes.getFirmwareVersion();
    }
}
