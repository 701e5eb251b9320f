package com.jalbebex.miriza.deviceupdate.model;

import com.jalbebex.miriza.coverage.Generated;
import com.jalbebex.miriza.nornelin.SetID;

@Generated
public class UpdateComponent {

    public static final String FULL = "full";
    public static final String SHORT = "short";

    private String mLocalStoredPath;
    private String mType;
    private String mVersion;
    private String mUrl;
    private String mPid;
    private String mDescription;
    private int mLanguageID;
    private String mFileName;
    private byte[] mFileData;
    private String csrReverseCrc32;

    private String mDFUFileType;

    public static final String SET_ID = "setid";
    private SetID mSetID;

    public static final String LANG = "lang";

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String version) {
        this.mVersion = version;
    }

    public String getCsrReverseCrc32() {
        return csrReverseCrc32;
    }

    public void setCsrReverseCrc32(String csrReverseCrc32) {
        this.csrReverseCrc32 = csrReverseCrc32;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public String getPid() {
        return mPid;
    }

    public void setPid(String pid) {
        this.mPid = pid;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public int getLanguageID() {
        return mLanguageID;
    }

    public void setLanguageID(int languageID) {
        this.mLanguageID = languageID;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        this.mFileName = fileName;
    }

    public String getDFUFileType() {
        return mDFUFileType;
    }

    public void setDFUFileType(String DFUFileType) {
        this.mDFUFileType = DFUFileType;
    }

    public SetID getSetID() {
        return mSetID;
    }

    public void setSetID(SetID setID) {
        this.mSetID = setID;
    }

    public boolean isFirmwareComponent() {
        return getType().equalsIgnoreCase("bt");
    }

    public boolean isLanguageComponent() {
        return LANG.equalsIgnoreCase(getType());
    }

    public boolean isShortUpdateComponent() {
        return SHORT.equalsIgnoreCase(getDFUFileType());
    }

    public boolean isFullUpdateComponent() {
        return FULL.equalsIgnoreCase(getDFUFileType());
    }

    public byte[] getFileData() {
        return mFileData;
    }

    public void setFileData(byte[] fileData) {
        this.mFileData = fileData;
    }

    public String getLocalStoredPath() {
        return mLocalStoredPath;
    }

    public void setLocalStoredPath(String localStoredPath) {
        this.mLocalStoredPath = localStoredPath;
    }

    public boolean isSetIDComponent() {
        return SET_ID.equalsIgnoreCase(getType());
    }
}
