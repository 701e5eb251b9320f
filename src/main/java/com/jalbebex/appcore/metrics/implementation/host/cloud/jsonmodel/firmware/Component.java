/*
 * Describes one downloadable part of a firmware update for Jackson, with nine properties, most of
 * them Strings. filename and description have getters but no setters, so only Jackson fills them,
 * through their annotated fields. Unknown properties are skipped on read, and null or empty values
 * are left out on write.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.firmware;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One downloadable part of a firmware update.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class Component {

    @JsonProperty("type")
    String type;

    @JsonProperty("version")
    String version;

    @JsonProperty("url")
    String url;

    /**
     * An Integer rather than an int, so a missing languageId stays null instead of reading as 0.
     */
    @JsonProperty("languageId")
    Integer languageId;

    @JsonProperty("filename")
    String filename;

    @JsonProperty("description")
    String description;

    @JsonProperty("dfuFileType")
    String dfuFileType;

    /**
     * Kept as the String the cloud sends; nothing here parses it into a number or checks a file
     * against it.
     */
    @JsonProperty("csrReverseCrc32")
    String csrReverseCrc32;

    /**
     * Null when the JSON has no size, so callers must handle that before unboxing.
     */
    @JsonProperty("size")
    Integer size;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public String getDfuFileType() {
        return dfuFileType;
    }

    public void setDfuFileType(String dfuFileType) {
        this.dfuFileType = dfuFileType;
    }

    public String getCsrReverseCrc32() {
        return csrReverseCrc32;
    }

    public void setCsrReverseCrc32(String csrReverseCrc32) {
        this.csrReverseCrc32 = csrReverseCrc32;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getFilename() {
        return filename;
    }

    public String getDescription() {
        return description;
    }
}
