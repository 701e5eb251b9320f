/*
 * Holds one language pack's id, version, description, notes URL and file name, plus the cloud
 * Component it came from. Instances sort alphabetically by description. Only the description can
 * change after construction, and changing it also changes the sort order.
 */
package com.jalbebex.dfulib.api.model;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.firmware.Component;

import java.io.Serializable;

public class LanguageInfo implements Serializable, Comparable {
    private Integer languageId;
    private String languageVersion;
    private String languageDescription;
    private String languageReleaseNotesUrl;
    private String languageFileName;
    private Component mCloudComponent;

    public LanguageInfo(Integer languageId, String languageVersion, String languageFileName, String languageReleaseNotesUrl, String languageDescription, Component cloudComponent) {
        this.languageId = languageId;
        this.languageVersion = languageVersion;
        this.languageFileName = languageFileName;
        this.languageReleaseNotesUrl = languageReleaseNotesUrl;
        this.languageDescription = languageDescription;
        mCloudComponent = cloudComponent;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public String getLanguageVersion() {
        return languageVersion;
    }

    public String getLanguageDescription() {
        return languageDescription;
    }

    public String getLanguageReleaseNotesUrl() {
        return languageReleaseNotesUrl;
    }

    public String getLanguageFileName() {
        return languageFileName;
    }

    public void setLanguageDescription(String languageDescription) {
        this.languageDescription = languageDescription;
    }

    /**
     * Delegates to the stored Component, so an instance built with a null component throws
     * NullPointerException here.
     */
    public String getCrc() {
        return mCloudComponent.getCsrReverseCrc32();
    }

    public Component getCloudComponent() {
        return mCloudComponent;
    }

    /**
     * Compares descriptions with String's case-sensitive order, so "English" sorts before
     * "french", and equal descriptions give 0. Any other argument type throws ClassCastException,
     * and a null description on either side throws NullPointerException.
     */
    @Override
    public int compareTo(Object o) {
        String descS = languageDescription;
        String descO = ((LanguageInfo) o).getLanguageDescription();

        return descS.compareTo(descO);
    }
}
