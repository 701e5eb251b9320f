package com.jalbebex.miriza.deviceupdate.model;

import com.jalbebex.miriza.coverage.Generated;
import com.jalbebex.miriza.deviceupdate.utils.UpdateArchiveValidator;
import com.jalbebex.miriza.model.UpdateFirmwareData;
import com.jalbebex.miriza.productinfo.OtaDfuMode;

import java.util.ArrayList;
import java.util.List;

@Generated
public class UpdateRules {
    private String mID;

    private String mReleaseDate;

    private String mCsrVersion;

    private String mProductId;

    private UpdateFirmwareData mFirmwareVersion;

    private List<UpdateComponent> mUpdateComponents;

    private String mURL;

    private String mUpdateId;

    private String mFileType;

    private String mReleaseNotesURL;

    private String displayName;

    private String diplayNote;

    private OtaDfuMode platform;

    private ArrayList<String> availableLanguages;

    public String getID() {
        return mID;
    }

    public void setID(String mID) {
        this.mID = mID;
    }

    public String getReleaseDate() {
        return mReleaseDate;
    }

    public void setReleaseDate(String mReleaseDate) {
        this.mReleaseDate = mReleaseDate;
    }

    public String getCsrVersion() {
        return mCsrVersion;
    }

    public void setCsrVersion(String mCsrVersion) {
        this.mCsrVersion = mCsrVersion;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String mProductId) {
        this.mProductId = mProductId;
    }

    public UpdateFirmwareData getFirmwareVersion() {
        return mFirmwareVersion;
    }

    public void setFirmwareVersion(UpdateFirmwareData mFirmwareVersion) {
        this.mFirmwareVersion = mFirmwareVersion;
    }

    public List<UpdateComponent> getUpdateComponents() {
        return mUpdateComponents;
    }

    public void setUpdateComponents(List<UpdateComponent> mUpdateComponents) {
        this.mUpdateComponents = mUpdateComponents;
    }

    public String getUpdateId() {
        return mUpdateId;
    }

    public void setUpdateId(String mUpdateId) {
        this.mUpdateId = mUpdateId;
    }

    public String getURL() {
        return mURL;
    }

    public void setURL(String mURL) {
        this.mURL = mURL;
    }

    public String getFileType() {
        return mFileType;
    }

    public void setFileType(String mFileType) {
        this.mFileType = mFileType;
    }

    public String getReleaseNotesURL() {
        return mReleaseNotesURL;
    }

    public void setReleaseNotesURL(String mReleaseNotesURL) {
        this.mReleaseNotesURL = mReleaseNotesURL;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDiplayNote() {
        return diplayNote;
    }

    public void setDiplayNote(String diplayNote) {
        this.diplayNote = diplayNote;
    }

    public UpdateComponent getFirmwareComponent() {
        for (UpdateComponent updateComponent : mUpdateComponents) {
            if (updateComponent.isFirmwareComponent()) {
                return updateComponent;
            }
        }

        return null;
    }

    public UpdateComponent getSetIDComponent() {
        for (UpdateComponent updateComponent : mUpdateComponents) {
            if (updateComponent.isSetIDComponent()) {
                return updateComponent;
            }
        }

        return null;
    }

    public UpdateComponent getLanguageComponent() {
        for (UpdateComponent updateComponent : mUpdateComponents) {
            if (updateComponent.isLanguageComponent()) {
                return updateComponent;
            }
        }

        return null;
    }

    public ArrayList<String> getAvailableLanguages() {
        return availableLanguages;
    }

    public void setAvailableLanguages(ArrayList<String> availableLanguages) {
        this.availableLanguages = availableLanguages;
    }

    public OtaDfuMode getPlatform() {
        return platform;
    }

    public void setPlatform(OtaDfuMode platform) {
        this.platform = platform;
    }

    public boolean isUpdateRulesValid() {
        final UpdateArchiveValidator validator = new UpdateArchiveValidator();
        return validator.validate(this);
    }
}
