/*
 * Maps the app details of a client installation to and from JSON with Jackson, as six String
 * properties, each with a plain getter and setter. Unknown properties are skipped on read, and
 * null or empty strings are left out on write, so an empty string set here is sent as if it were
 * unset.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * ClientProfile. The app that a client instance runs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ClientProfile {

    @JsonProperty("appName")
    String appName;

    @JsonProperty("appVersion")
    String appVersion;

    @JsonProperty("displayVersion")
    String displayVersion;

    @JsonProperty("uac")
    String uac;

    @JsonProperty("permissionLevel")
    String permissionLevel;

    /**
     * A plain String rather than java.util.Locale, so its format is never checked on read or
     * write.
     */
    @JsonProperty("locale")
    String locale;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDisplayVersion() {
        return displayVersion;
    }

    public void setDisplayVersion(String displayVersion) {
        this.displayVersion = displayVersion;
    }

    public String getUac() {
        return uac;
    }

    public void setUac(String uac) {
        this.uac = uac;
    }

    public String getPermissionLevel() {
        return permissionLevel;
    }

    public void setPermissionLevel(String permissionLevel) {
        this.permissionLevel = permissionLevel;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

}
