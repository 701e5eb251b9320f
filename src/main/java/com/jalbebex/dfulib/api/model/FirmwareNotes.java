/*
 * Holds firmware metadata: the constructor stores five values once, and the getters only return
 * them, with no setters or validation. Serializable lets instances travel wherever Java
 * serialization is used.
 */
package com.jalbebex.dfulib.api.model;

import java.io.Serializable;

public class FirmwareNotes implements Serializable {
    private Integer buildTarget;
    private Integer release;
    private String firmwareVersion;
    private String firmwareReleaseNotesUrl;
    private String firmwareFileName;

    /**
     * Arguments come in the order build target, release, file name, version, notes URL, which
     * differs from the field order, so swapped String arguments still compile.
     */
    public FirmwareNotes(Integer buildTarget, Integer release, String firmwareFileName, String firmwareVersion, String firmwareReleaseNotesUrl) {
        this.buildTarget = buildTarget;
        this.release = release;
        this.firmwareFileName = firmwareFileName;
        this.firmwareVersion = firmwareVersion;
        this.firmwareReleaseNotesUrl = firmwareReleaseNotesUrl;
    }

    public Integer getBuildTarget() {
        return buildTarget;
    }

    public Integer getRelease() {
        return release;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getFirmwareReleaseNotesUrl() {
        return firmwareReleaseNotesUrl;
    }

    public String getFirmwareFileName() {
        return firmwareFileName;
    }
}
